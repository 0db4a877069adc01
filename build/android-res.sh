#!/bin/bash
# Android resources + AAR classes for a Maven build, with Debian's aapt (package aapt) and
# framework-res.apk (package android-framework-res). Run from the project base dir after
# maven-dependency-plugin copy-dependencies put the AARs in target/aar-files/{main,test}.
# usage: build/android-res.sh APP_PACKAGE
set -euo pipefail
PKG=$1
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "android-res.sh: needs: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aars $T/res-fixed $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. AAR classes: classes.jar and libs/*.jar of main AARs into target/classes (javac and surefire both see it),
#    of test AARs (androidx.test:monitor from Robolectric) into target/test-classes.
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in $T/aar-files/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=$T/aars/$(basename $f .aar); mkdir -p $d; unzip -q -o $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $out; fi
    done
  done
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF

# 2. public resources of the API 29 framework (type/name), for fixres.py
aapt dump resources $FW | grep -E '^ +spec resource 0x01[0-9a-f]{6} android:[a-z-]+/[A-Za-z0-9_.]+: flags=0x[4-7]' \
  | sed -E 's/.*android:([a-z-]+\/[A-Za-z0-9_.]+):.*/\1/' | sort -u > $T/fw-public.txt

# 3. copies of app res + every AAR res folder, rewritten for aapt 10
args="app=src/main/res"; pkgs=""
for d in $T/aars/*/; do
  n=$(basename $d)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then args="$args $n=$d/res"; fi
  # every library whose R.txt is not empty reads its own R class: aapt writes one per package
  if [ -s $d/R.txt ]; then
    p=$(grep -oP 'package="\K[^"]+' $d/AndroidManifest.xml | head -1)
    if [ "$p" != "$PKG" ]; then pkgs="$pkgs:$p"; fi
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
python3 build/fixres.py $T/fw-public.txt $T/res-fixed $args > $T/fixres.log
S="-S $T/res-fixed/app"
for d in $T/res-fixed/*/; do [ "$(basename $d)" = app ] || S="$S -S $d"; done

# 4. one resource table for app + libraries (first -S wins), R.java for the app and each library package
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml $S $A -I $FW \
  --extra-packages "${pkgs#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_

# 5. compile the R classes straight into target/classes (the hand-kept src R.java stays out of the compile)
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/generated-sources/r -name R.java)

# 6. tell Robolectric (org.robolectric.internal.DefaultManifestFactory reads exactly these three keys)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: $(find $T/generated-sources/r -name R.java | wc -l) R.java, $(wc -c < $T/resources.ap_) bytes resources.ap_"
