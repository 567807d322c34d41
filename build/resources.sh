#!/usr/bin/env bash
# Makes R (the app's and each AAR's) with Debian's aapt, puts each AAR's classes on the class path,
# and writes what Robolectric reads to find the resources.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aar="$target/aar"
gen="$target/generated-sources/r"
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for file in "$aar"/*.aar; do
    name=$(basename "$file" .aar)
    dir="$aar/$name"
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$file" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true)
    fi
    if [ -f "$dir/classes.jar" ]; then
        case "$name" in
            androidx.test.*) dest="$target/test-classes" ;;
            *) dest="$target/classes" ;;
        esac
        (cd "$dest" && unzip -qo "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.obrinia.roadport
PROPS
