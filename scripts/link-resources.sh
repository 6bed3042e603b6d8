#!/usr/bin/env bash
# Puts the AAR libraries that Maven copied to target/aar on the class path (their classes.jar and
# libs/*.jar unpacked into target/classes) and links the app's resources with theirs through
# Debian's aapt: R classes for the app and each library package in target/generated-sources/r,
# and the linked resources in target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=target/aar-unpacked
mkdir -p "$unpacked" target/classes target/generated-sources/r
res_dirs=()
packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    touch "$dir/.unpacked"
  fi
  if [ ! -f "target/classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*'
    done
    touch "target/classes/.aar-$name"
  fi
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ -d "$dir/res" ] && packages+=("$package")
done
# the library packages of this project that read resources through their own R
packages+=(cn.calmebex.yoyolib com.vallaria.yoyobase)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$framework" -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
