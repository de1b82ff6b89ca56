#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AARs that copy-dependencies put in
# target/aar (compile) and target/aar-test (test only), puts their classes on the class path,
# and links the resources with Debian's aapt: R classes for the app, the icbc and baidumap
# packages and every AAR package, plus the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
framework_res=$1
target=$PWD/target
unpacked=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$unpacked"

unpack() { # $1 = folder of .aar files, $2 = where their classes go
    local aar dir
    for aar in $(cd "$1" && find . -name '*.aar' | sort); do
        if [ -e "$target/aar/$aar" ] && [ "$1" != "$target/aar" ]; then continue; fi
        dir=$unpacked/${aar%.aar}
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -q -o "$1/$aar" -d "$dir"
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

res_args=(-S src/main/res)
if [ -d src/main/assets ]; then res_args+=(-A src/main/assets); fi
packages=com.icbc.library:eeui.android.baidumap
for aar in $(cd "$target/aar" && find . -name '*.aar' | sort); do
    dir=$unpacked/${aar%.aar}
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=$packages:$package
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    "${res_args[@]}" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.mividex.user
EOF
