#!/usr/bin/env bash
# Unpacks the app's AARs (classes into the class output, resources for aapt) and links the
# app's resources with theirs using Debian's aapt: writes the R classes of the app and of every
# library package, and the packaged resources.
# Usage: link-res.sh AAR_DIR CLASSES_DIR R_DIR RESOURCES_APK
set -euo pipefail
mkdir -p "$2" "$3"
aars=$(cd "$1" && pwd) classes=$(cd "$2" && pwd) rdir=$(cd "$3" && pwd) apk=$4
top=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$top/src/main/res") pkgs=()

for f in "$aars"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$classes" && jar xf "$j"); fi
    done
    # aapt 1 reads no <id name="x"/> tag
    if [ -d "$d/res" ]; then
      { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F "$apk"
# com.jk.industrialpark.Manifest is a source of the app
rm -f "$rdir/com/jk/industrialpark/Manifest.java"
