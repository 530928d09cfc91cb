#!/bin/bash
# Maven runs this in generate-sources, after maven-dependency-plugin has copied every AAR to <out>/aars.
#  1. unzips each AAR's classes.jar (and libs/*.jar) into <out>/aar-classes and copies them into a
#     fresh <out>/classes (every build compiles all the sources again, so nothing stale stays);
#  2. runs aapt (v1) over src/main/res plus every AAR's res: R.java -> <out>/generated-sources/r,
#     binary resources for Robolectric -> <out>/aapt/resources.ap_;
#  3. writes the lists of sources in the build (src/main/java and stubs/sdk, less the README's
#     "Not yet in the build" list) for kotlinc and javac;
#  4. writes Robolectric's test_config.properties.
# When nothing the main compile reads has changed since it last succeeded (<out>/main.stamp), it
# leaves everything as it is and marks <out>/main-uptodate, so that the compile is skipped.
# usage: android-prep.sh <project basedir> <build dir>
set -euo pipefail
BASE=$1
T=${2:-$BASE/target}

INPUTS=$(cd "$BASE" && find pom.xml README.md build src/main stubs/sdk -type f -printf '%p %T@ %s\n' | sort | md5sum)
if [ -f "$T/main.stamp" ] && [ "$(cat "$T/main.stamp")" = "$INPUTS" ]; then
  touch "$T/main-uptodate"
  exit 0
fi
rm -f "$T/main-uptodate" "$T/main.stamp"
echo "$INPUTS" > "$T/main.inputs"
FW=/usr/share/android-framework-res/framework-res.apk   # Debian: android-framework-res (API 29)
X=$T/aar-x
GEN=$T/generated-sources/r
OUT=$T/aapt

rm -rf "$X" "$GEN" "$OUT" "$T/aar-classes" "$T/classes"
mkdir -p "$X" "$T/aar-classes" "$GEN" "$OUT"

for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/aar-classes"; fi
  done
done
rm -f "$T/aar-classes/META-INF/MANIFEST.MF"
cp -a "$T/aar-classes" "$T/classes"

# packages whose R class the libraries' code uses (R$id, R$styleable, ...)
USED=$(for j in "$X"/*/classes.jar; do unzip -p "$j"; done \
       | grep -a -o -E '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's#/R\$.*##; s#/#.#g' | sort -u || true)

RES=(-S "$BASE/src/main/res")   # first -S wins: the app's own resources override the libraries'
PKGS=()
for d in "$X"/*/; do
  if [ -d "$d/res" ]; then RES+=(-S "${d%/}/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if grep -q -x -F "$p" <<< "$USED"; then PKGS+=("$p"); fi
done

CMD=(aapt package -f -m --auto-add-overlay
     -M "$BASE/src/main/AndroidManifest.xml"
     -I "$FW"
     "${RES[@]}"
     --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -s -d:)"
     -J "$GEN"
     -F "$OUT/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt-command.txt"
"${CMD[@]}"

bash "$BASE/build/source-lists.sh" "$BASE" "$T"

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$OUT/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
