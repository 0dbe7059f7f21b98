#!/usr/bin/env bash
# Run by Maven before compiling: puts the AARs' classes in target/classes, and compiles their
# resources with the app's into R.java and the resource apk that Robolectric reads.
set -e
res=(-S src/main/res) packages=
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  # aapt1 does not read the short form <id name="..."/>.
  sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values*/*.xml 2>/dev/null || true
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p target/generated-sources/r target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.apk
echo "android_resource_apk=$PWD/target/resources.apk" > target/classes/com/android/tools/test_config.properties
