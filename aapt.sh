#!/bin/sh
# Build step that the pom runs: sh aapt.sh FRAMEWORK_RES AAR...
# Unpacks each AAR under target/aar and its classes.jar into target/classes, then runs aapt once to
# make R (target/generated-sources/r) and the resource apk that Robolectric loads (target/app.apk).
set -e
framework=$1; shift
mkdir -p target/aar target/classes target/generated-sources/r
res="-S src/main/res"; packages=""
for aar in "$@"; do
    d=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
    [ -d "$d/res" ] || continue
    # aapt 1 reads <id name=.../> only as <item type="id" name=.../>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -J target/generated-sources/r -F target/app.apk $res --extra-packages "${packages#:}"
