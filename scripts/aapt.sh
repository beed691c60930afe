#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths, and links
# the app's resources with theirs through Debian's aapt: R.java for the app and every library package,
# target/resources.ap_, and the config through which Robolectric finds them.
set -euo pipefail
t=${1:-target}
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    d=$t/aar/x/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $dest -x 'META-INF/*' 2>/dev/null || true
    done
    if [ $kind = main ] && [ -d "$d/res" ]; then
      # aapt 10 reads <item type="id" name="x"/>, not the <id name="x"/> of newer tools.
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=com.example.baby_cheese
PROPS
