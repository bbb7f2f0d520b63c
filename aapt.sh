#!/bin/bash
# Makes R and the resource package with Debian's aapt from the app's and the unpacked AARs' resources,
# puts the AARs' classes beside the app's, and tells Robolectric where the app is.
set -e
cd "$(dirname "$0")"
out=$PWD/target
mkdir -p $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=() pkgs=()
for file in $out/aar/*.aar; do
	aar=${file%.aar}
	rm -rf $aar && mkdir $aar && (cd $aar && jar xf $file)
	[ -f $aar/classes.jar ] && (cd $out/classes && jar xf $aar/classes.jar)
	[ -d $aar/res ] && res+=(-S $aar/res)
	[ -s $aar/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml))
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	-J $out/generated-sources/r -F $out/resources.ap_ --extra-packages "$extra"
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=nobel.snacksrecipesinhindi
PROPS
