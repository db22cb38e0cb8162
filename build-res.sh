#!/bin/bash
# Unpacks the AARs in target/aar, then builds resources.ap_ and each package's R with aapt2.
set -e
cd target
rm -rf aar-x gen && mkdir -p aar-x gen classes
RES=() PKGS=()
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        aapt2 compile --dir "$d/res" -o "$d/res.zip"
        RES+=(-R "$d/res.zip")
    fi
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
    --auto-add-overlay "${RES[@]}" -R app.zip --java gen --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -o resources.ap_
