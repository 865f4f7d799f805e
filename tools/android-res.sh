#!/bin/bash
# Build step (Maven generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes on
# the class path (target/classes), jetifies the support-library ones, and runs Debian's aapt over the app's and
# the libraries' resources: R classes to target/generated-sources/r, the resource apk for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/run
ASM=$(ls $T/tools/*.jar | tr '\n' ':')
res=(-S src/main/res)
pkgs=com.bytedance
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in
    core-0.9.6.0|library-1.4.2|picasso-*|toastcompat-*) java -cp "$ASM" tools/Jetify.java "$dir" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d $T/classes; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$pkg"
  fi
done
rm -rf $T/classes/META-INF
for aar in $T/test-aars/*.aar; do
  unzip -p "$aar" classes.jar > $T/test-aar.jar
  unzip -qq -o $T/test-aar.jar -d $T/test-classes
done
rm -rf $T/test-aar.jar $T/test-classes/META-INF
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
# The tests run in target/run. BaseApplication.isMainProcess reads the process name from a file named after the pid
# (the path's hidden parts are empty): Robolectric's process has pid 0, so that file names this app's process.
printf '%s' "$APP_PKG" > $T/run/0
