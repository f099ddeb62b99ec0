#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each unpacked AAR's classes on the class path and links the app's
# res/ with every AAR's res/ by Debian's aapt, making R for the app and each library package, the resources package
# that Robolectric loads, and Robolectric's test_config.properties.
# Usage: build/resources.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; framework=$3
aars=$out/aar

# 0. Each AAR (copied to aar-files by Maven) unpacked into aar/<name>/, once per change.
for file in "$out"/aar-files/*.aar; do
  dir=$aars/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"
  fi
done

# 1. Every AAR's classes.jar (and its libs/*.jar) unpacked into the class output, once per change of the AARs.
stamp=$out/classes/.aar-classes-with-kotlin-modules
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -mindepth 1 -maxdepth 1 -type d -newer "$stamp")" ]; then
  mkdir -p "$out/classes"
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF'; fi
  done
  # ExFilePicker 2.1, the only version served, and Dexter 5.0.0 (whose Dexter.withActivity the code calls) are built
  # on the support library: onto AndroidX, as Jetifier did.
  java "$base/build/Jetify.java" "$out/classes/ru/bartwell/exfilepicker" "$out/classes/com/karumi/dexter"
  touch "$stamp"
fi

# 2. aapt v1 can't read a styleable that redeclares a framework attribute with a format: drop the format.
{ grep -lE '<attr format="[^"]*" name="android:' "$aars"/*/res/values/values.xml || true; } |
  xargs -r sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g'

# ExFilePicker's layouts name support-library views: onto AndroidX, as Jetifier did (its classes: step 1).
{ grep -l 'android\.support' "$aars"/exfilepicker/res/layout/*.xml || true; } |
  xargs -r sed -i -E 's/android\.support\.v7\.widget\.(CardView|RecyclerView)/androidx.\L\1.widget.\E\1/g;
  s/android\.support\.v7\.widget\./androidx.appcompat.widget./g'

# 3. Link: the app's res first (it wins), then each library's; R for the app and every library package.
manifest=$base/src/main/AndroidManifest.xml
apk=$out/resources.ap_
args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done
if [ -d "$base/src/main/assets" ]; then args+=(-A "$base/src/main/assets"); fi
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$manifest" "$aars" -newer "$apk" 2>/dev/null | head -1)" ]; then
  rm -rf "$out/generated-sources/r"
  mkdir -p "$out/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" "${args[@]}" \
    -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
fi

# 4. Where Robolectric finds the manifest, assets and resources package.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_resource_apk=$apk
android_custom_package=com.brirobex.mangaapp
PROPS
