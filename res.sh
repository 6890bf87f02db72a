#!/bin/bash
# Run by Maven at generate-sources. Puts each AAR's classes on the class path (target/classes) and
# links the app's, the stubs' and the AARs' resources with Debian's aapt into target/app.apk and
# R classes, for Robolectric to load.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/gen $T/rtxt && mkdir -p $T/gen $T/rtxt $T/classes/com/android/tools
RES=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  # aapt 1 links against API 29 and knows none of aapt2's shorthands.
  rm -rf $d/res/*-v3[0-9]*
  if [ -d $d/res ]; then
    RES="$RES -S $d/res"
    find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g;
      s#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g;
      s#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -f $d/R.txt ] && cat $d/R.txt >> $T/rtxt/$p
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $RES \
  -I $FW --extra-packages com.api.common -J $T/gen -F $T/app.apk --output-text-symbols $T
# Each AAR's R class, with the ids that aapt gave its names.
for f in $T/rtxt/*; do
  p=${f##*/}
  mkdir -p $T/gen/$p
  awk 'NR==FNR { k[$2" "$3]; next } ($2" "$3) in k' $f $T/R.txt | sort -s -k2,2 | awk -v p=$p '
    BEGIN { print "package " p "; public final class R {" }
    $2 != t { if (t) print "}"; t = $2; print "public static final class " t " {" }
    { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); print "public static final " $1 " " $3 " = " v ";" }
    END { if (t) print "}"; print "}" }' > $T/gen/$p/R.java
done
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
echo "android_resource_apk=$PWD/$T/app.apk" > $T/classes/com/android/tools/test_config.properties
