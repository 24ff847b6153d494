#!/bin/sh
# Unpacks the AARs that copy-dependencies left in target/aars (classes to the class path, res/ to
# aapt), then has Debian's aapt write R for the app and for each AAR's package, and the resource
# package that Robolectric loads. The test-scoped AARs (androidx.test) only give their classes.
set -e
target=$1
rm -rf "$target/aar"
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r"
res="-S src/main/res"
packages=""
for aar in $(find "$target/aars" -name '*.aar' | sort); do
    dir="$target/aar/${aar#$target/aars/}"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        */androidx/test/*)
            unzip -qo "$dir/classes.jar" -d "$target/test-aar-classes"
            continue ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    packages="$packages${packages:+:}$package"
done
# The app's own files override a library's resource of the same name in every configuration, as
# Android's resource merger has them do: the libraries' files and values of those names go.
values=""
for file in src/main/res/*/*; do
    type=$(basename "$(dirname "$file")")
    name=$(basename "$file")
    [ "$type" = values ] && continue
    find "$target/aar" -path "*/res/$type*/${name%%.*}.*" -delete
    values="$values/<$type name=\"${name%%.*}\"/d;"
done
find "$target/aar" -path '*/res/values*/*.xml' -exec sed -i "$values" {} +
aapt package -f -m --auto-add-overlay $res -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"
