#!/usr/bin/env bash
# Generates R.java (app package + extra packages + every AAR package) and the binary resource apk
# with Debian's aapt (v1). Usage: build/aapt.sh /usr/share/android-framework-res/framework-res.apk
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL=$2
T=target
GEN=$T/generated-sources/r
LIBRES=$T/aar-res
rm -rf "$GEN" "$LIBRES"; mkdir -p "$GEN" "$LIBRES"
res_args=(-S src/main/res)
pkgs=()
# extra app packages whose code imports <pkg>.R (one per line, # comments allowed)
if [ -f src/main/r-packages.txt ]; then
  while read -r p; do p=${p%%#*}; p=$(echo $p); [ -n "$p" ] && pkgs+=("$p"); done < src/main/r-packages.txt
fi
for d in $T/aars/main/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$name"
    res_args+=(-S "$LIBRES/$name")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# aapt v1 + API-29 framework-res cannot handle attrs newer than API 29 (e.g. android:lStar) -> drop them
python3 build/fix-lib-res.py "$LIBRES" "$FRAMEWORK"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F $T/resources.ap_ --extra-packages "$extra" \
  --min-sdk-version 24 --target-sdk-version 35
python3 build/patch-r.py "$GEN" "$LIBRES/dropped-styleable-attrs.txt" "$ANDROID_ALL"
# Robolectric (binary resources mode) reads this from the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files"
