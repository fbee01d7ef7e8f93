#!/bin/sh
# Unpacks each AAR that Maven copied, mends what Debian's aapt v1 rejects in newer resources,
# puts the AAR classes on the class path and makes R (for the app, every AAR package and the two
# R classes the code names) with aapt, plus the resource table Robolectric reads.
# Usage: resources.sh AAR_DIR CLASSES_DIR R_DIR RESOURCE_APK FRAMEWORK_RES
set -e
aars=$1; out=$2; rdir=$3; apk=$4; framework=$5
mkdir -p "$out" "$rdir"
res="-S src/main/res"; pkgs=com.applovin.sdk:com.karumi.dexter
for f in "$aars"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:)#\1 \2#g'
      find "$d/res" -name '*.xml' ! -path '*/values*' | xargs -r sed -i 's#"@id/#"@+id/#g'
    fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF'; fi
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $res \
  -I "$framework" -J "$rdir" -F "$apk" --extra-packages "$pkgs"
