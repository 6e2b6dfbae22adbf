#!/usr/bin/env bash
# Unpacks the support-library AARs into the class output and compiles the app's and the AARs'
# resources with aapt into R classes and the resource table that Robolectric loads.
set -euo pipefail
base=$1
aars=$base/target/aar
out=$base/target/android
rm -rf "$out"; mkdir -p "$out/gen" "$base/target/classes" "$base/target/test-classes/com/android/tools"
args=(); pkgs=()
for a in "$aars"/*.aar; do
  d=$out/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && (cd "$base/target/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for a in "$base"/target/aar-test/*.aar; do
  unzip -qo "$a" classes.jar -d "$out" && (cd "$base/target/test-classes" && unzip -qo "$out/classes.jar" -x 'META-INF/*')
done
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.android.mobi:com.adsdk:com.gd.coin:com.gd.common:butterknife:com.gd.weather" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/gen" -F "$out/resources.ap_"
cat > "$base/target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
P
