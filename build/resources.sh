#!/usr/bin/env bash
# Unpacks the aars that Maven copied into target/aars (main) and target/test-aars (tests), runs
# Debian's aapt over the app's resources and theirs, and tells Robolectric where the result is.
# Usage (from Maven, in the project root): build/resources.sh FRAMEWORK_RES_APK
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
target=$PWD/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
unpack() { # aar folder, classes folder
    local aar=$1 classes=$2 dir
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -oq "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -oq "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}
for aar in "$target"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

extra=$(IFS=:; echo "com.appspot.swisscodemonkeys:scm${packages[*]:+:${packages[*]}}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res ${res_args[@]+"${res_args[@]}"} -A src/main/assets \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
