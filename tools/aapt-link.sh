#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes into target/classes,
# rewrites their resources for aapt v1 and links every resource into target/paisaremit.ap_ with an
# R class for each library package. The app's own R.java is checked in, so aapt's copy is dropped.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
fw=$1
t=$base/target
rm -rf "$t/aar" "$t/aar-res" "$t/generated-sources/r" "$t/test-libs"
mkdir -p "$t/aar" "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/test-libs/classes"
res=(-S "$base/src/main/res" -S "$base/stubs/imageslider/res")
pkgs=com.denzcoskun.imageslider
unpack() { # $1 aar, $2 folder its classes go to
  local d=$t/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null
  done
  return 0
}
for a in "$t"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-libs/classes"; done
for a in "$t"/aars/*.aar; do
  unpack "$a" "$t/classes"
  n=$(basename "$a" .aar); d=$t/aar/$n
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$t/aar-res/$n"
  find "$t/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$t/aar-res/$n" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$t/aar-res/$n")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
  -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/paisaremit.ap_"
rm -f "$t/generated-sources/r/com/obmetra/paisaremit/R.java"
