#!/bin/bash
# Writes <build dir>/sources-kotlinc.txt and sources-javac.txt: every source of src/main/java and
# stubs/sdk, less what README.md's section "Not yet in the build" names (one `path` per list item,
# a file or a folder, relative to src/main/java), plus the generated R classes.
# With ALL=1 in the environment the list is ignored (a trial compile of everything).
# usage: source-lists.sh <project basedir> <build dir>
set -euo pipefail
BASE=$1
T=$2
cd "$BASE/src/main/java"
awk '/^## Not yet in the build/{on=1; next} /^## /{on=0} on && /^- `/{split($0, a, "`"); print a[2]}' \
  "$BASE/README.md" > "$T/not-yet.txt"
find . -name '*.java' -o -name '*.kt' | sed 's#^\./##' | sort > "$T/sources-all.txt"
if [ "${ALL:-0}" = 1 ]; then
  cp "$T/sources-all.txt" "$T/sources-in.txt"
else
  awk 'FILENAME == ARGV[1] { if ($0 != "") skip[n++]=$0; next }
       { for (i = 0; i < n; i++) { p = skip[i];
           if ($0 == p || (substr(p, length(p)) == "/" && index($0, p) == 1)) next }
         print }' "$T/not-yet.txt" "$T/sources-all.txt" > "$T/sources-in.txt"
fi
{
  sed "s#^#$BASE/src/main/java/#" "$T/sources-in.txt"
  if [ -d "$BASE/stubs/sdk" ]; then find "$BASE/stubs/sdk" -name '*.java' -o -name '*.kt'; fi
  find "$T/generated-sources/r" -name '*.java'
} > "$T/sources-kotlinc.txt"
grep '\.java$' "$T/sources-kotlinc.txt" > "$T/sources-javac.txt" || true
