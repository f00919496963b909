#!/bin/bash
# Unpacks the AAR dependencies (classes into target/classes, test ones into target/test-classes)
# and runs Debian's aapt over the app's and the libraries' res/, writing R.java for the app and
# every library package plus target/resources.ap_ (what Robolectric loads).
# Usage: android-res.sh <project dir> <aar dir> <generated sources dir>
set -euo pipefail
BASE=$1 AAR=$2 GEN=$3
TARGET=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

unpack() { # <folder of .aar files> <classes output>
    local from=$1 out=$2 aar name dir
    mkdir -p "$out"
    for aar in "$from"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ "$from" != "$AAR/main" ] && [ -e "$AAR/main/$name.aar" ] && continue
        dir=$AAR/x/$name
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir"
            # Debian's aapt (v1) does not read three aapt2-only forms; rewrite them in the copy.
            if [ -d "$dir/res" ]; then
                find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
                find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
            fi
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
        done
        rm -rf "$out/META-INF"
        if [ "$out" = "$TARGET/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            RES_ARGS+=(-S "$dir/res")
            PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}

RES_ARGS=() PKGS=()
unpack "$AAR/main" "$TARGET/classes"
unpack "$AAR/test" "$TARGET/test-classes"

mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    --extra-packages "$EXTRA" -J "$GEN" -F "$TARGET/resources.ap_"
