#!/usr/bin/env bash
# Unpacks each AAR copied by maven-dependency-plugin (plexus has no 'aar' unarchiver):
#   target/aars/<scope>/<name>/{classes.jar,libs/,res/,AndroidManifest.xml}
# and extracts classes.jar + libs/*.jar into target/classes (main) or target/test-classes (test),
# which puts them on kotlinc's, javac's and surefire's class path with no further config.
set -euo pipefail
T=target
for scope in main test; do
  [ "$scope" = main ] && classes=$T/classes || classes=$T/test-classes
  mkdir -p "$classes" "$T/aars/$scope"
  for aar in $T/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aars/$scope/$name
    [ -f "$dir/.done" ] && continue          # incremental: already unpacked
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*/module-info.class' 'module-info.class' >/dev/null 2>&1 || true
    done
    touch "$dir/.done"
  done
done
echo "aars: $(ls $T/aars/main | wc -l) main, $(ls $T/aars/test | wc -l) test"
