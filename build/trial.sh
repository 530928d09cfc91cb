#!/bin/bash
# Trial compile of every source of src/main/java, the "Not yet in the build" list ignored: R.java from
# the current res, then kotlinc, then javac (which goes on past errors), all into <out>. Needs one
# `mvn compile` first (for the AAR classes and class paths in target/). Prints the errors per file;
# the logs stay in <out>/kotlinc.log and <out>/javac.log.
# usage: build/trial.sh [out dir]
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$BASE/target
OUT=${1:-$BASE/target-trial}
mkdir -p "$OUT"
# at most two trial compiles at once on this machine
for slot in 1 2 3; do
  exec 9>"/tmp/trial-slot-$slot.lock"
  if flock -n 9; then break; fi
  [ $slot = 3 ] && { exec 9>/tmp/trial-slot-1.lock; flock 9; }
done
rm -rf "$OUT/generated-sources" "$OUT/classes"; mkdir -p "$OUT/generated-sources/r" "$OUT/classes"
eval "$(sed "s# -J [^ ]*# -J $OUT/generated-sources/r#; s# -F [^ ]*##" "$T/aapt/aapt-command.txt")" \
  > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log"; echo "aapt failed"; exit 1; }
ALL=1 bash "$BASE/build/source-lists.sh" "$BASE" "$OUT"
# the libraries' classes without the project's (a stale build's classes would hide the sources)
CP=$(sed "s#$T/classes#$T/aar-classes#" "$T/classpath-main.txt")
java -Xmx3g -cp "$(cat "$T/classpath-kotlinc.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -Xskip-metadata-version-check -XXLanguage:+NewInference \
  -XXLanguage:+SamConversionForKotlinFunctions -nowarn -jvm-target 1.8 -module-name tticar \
  -d "$OUT/classes" -classpath "$T/kotlin-android:$CP" \
  "-Xplugin=$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-android-extensions/1.3.72/kotlin-android-extensions-1.3.72.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.c.tticar \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$BASE/src/main/res" \
  "@$OUT/sources-kotlinc.txt" > "$OUT/kotlinc.log" 2>&1
javac -nowarn -encoding UTF-8 --release 8 -proc:none -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW \
  -d "$OUT/classes" -cp "$OUT/classes:$CP" "@$OUT/sources-javac.txt" > "$OUT/javac.log" 2>&1
echo "== kotlinc errors per file"
grep -oE "^[^ ]*\.kt:[0-9]+:[0-9]+: error" "$OUT/kotlinc.log" | sed -E "s#^$BASE/##; s#:[0-9]+:[0-9]+: error##" | sort | uniq -c | sort -rn
echo "== javac errors per file"
grep -o "^$BASE/[^:]*:[0-9]*: error" "$OUT/javac.log" | sed "s#^$BASE/##; s#:[0-9]*: error##" | sort | uniq -c | sort -rn
