#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources), done without the Android SDK:
#  1. unpacks the aars that maven-dependency-plugin copied to target/aar (target/aar-test for the
#     test-only ones), jetifying the three that still use the support library, and puts their
#     classes on the classpath (target/classes, target/test-classes);
#  2. makes their res/ readable by Debian's aapt 10 (three textual fixups);
#  3. pins the ids of src/main/fixed-ids/com/evvevan/bookkeeping/R$id.java (public.xml + ids.xml);
#  4. runs aapt once: R.java for the app packages, target/R.txt and the resource apk that
#     Robolectric reads (target/app-res.ap_);
#  5. writes one R class per aar package from the aar's R.txt with the values aapt gave.
# Usage: android-res.sh <project dir> <target dir>
set -euo pipefail
BASE=$1
T=$2
U=$T/aar-unpacked
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
APK=$T/app-res.ap_

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-res.sh: install Debian's aapt and android-framework-res" >&2
    exit 1
  fi
fi

mkdir -p "$T/classes" "$T/test-classes" "$GEN"

# 1. aars, redone from scratch when the set of aar file names changes
stamp=$( (ls "$T/aar"; echo --; ls "$T/aar-test") | md5sum | cut -d' ' -f1)
if [ "$stamp" != "$(cat "$T/aar.stamp" 2>/dev/null || true)" ]; then
  rm -rf "$U" "$T/aar-jetified"
  mkdir -p "$U" "$T/aar-jetified"
  jetify=()
  for f in "$T"/aar/com.afollestad.material-dialogs.core-*.aar "$T"/aar/me.zhanghai.android.materialprogressbar.library-*.aar "$T"/aar/com.yanzhenjie.permission-*.aar; do
    [ -f "$f" ] && jetify+=("$f" "$T/aar-jetified/$(basename "$f")")
  done
  if [ ${#jetify[@]} -gt 0 ]; then
    mvn -q -f "$BASE/tools/jetify/pom.xml" dependency:build-classpath -Dmdep.outputFile="$T/jetifier-cp.txt" >/dev/null
    java -cp "$(cat "$T/jetifier-cp.txt")" "$BASE/tools/jetify/Jetify.java" "${jetify[@]}"
  fi
  for f in "$T"/aar/*.aar; do
    n=$(basename "$f" .aar)
    src=$f
    [ -f "$T/aar-jetified/$n.aar" ] && src=$T/aar-jetified/$n.aar
    mkdir -p "$U/$n"
    unzip -q -o "$src" -d "$U/$n"
    for j in "$U/$n/classes.jar" "$U/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
    done
  done
  for f in "$T"/aar-test/*.aar; do
    n=$(basename "$f" .aar)
    [ -f "$T/aar/$n.aar" ] && continue
    mkdir -p "$T/aar-test-unpacked/$n"
    unzip -q -o "$f" -d "$T/aar-test-unpacked/$n"
    for j in "$T/aar-test-unpacked/$n/classes.jar" "$T/aar-test-unpacked/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/test-classes"
    done
  done
  # 2. aapt 10 fixups: <id name=".."/> shorthand, format= on re-declared android: attrs,
  #    forward @id references in layouts
  find "$U" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#(<attr)[[:space:]]+format="[^"]*"([^>]*name="android:[^"]+")#\1\2#g'
  find "$U" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  echo "$stamp" > "$T/aar.stamp"
  rm -f "$APK"
fi

# 3. fixed ids
FIXED=$BASE/src/main/fixed-ids/com/evvevan/bookkeeping/R\$id.java
mkdir -p "$T/fixed-ids-res/values"
if [ ! -f "$T/fixed-ids-res/values/public.xml" ] || [ "$FIXED" -nt "$T/fixed-ids-res/values/public.xml" ]; then
  awk -v ids="$T/fixed-ids-res/values/ids.xml" -v pub="$T/fixed-ids-res/values/public.xml" '
    BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" > ids;
            print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" > pub }
    /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
      name = $5; v = $7; sub(/;/, "", v);
      printf "  <item type=\"id\" name=\"%s\"/>\n", name > ids;
      printf "  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", name, v > pub }
    END { print "</resources>" > ids; print "</resources>" > pub }
  ' "$FIXED"
  rm -f "$APK"
fi

# 4. aapt, when an input is newer than the apk
if [ -f "$APK" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
      $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" -S "$T/fixed-ids-res")
for d in $(ls -d "$U"/*/res 2>/dev/null | sort); do
  [ -n "$(ls -A "$d")" ] && args+=(-S "$d")
done
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
args+=(-I "$FW" -J "$GEN" -F "$APK.tmp" --output-text-symbols "$T"
       --extra-packages com.evvevan.bookkeeping:com.mibelia.frame)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt "${args[@]}"
mv "$APK.tmp" "$APK"

# 5. one R per aar package: the aar's own symbols, the values of the app's R.txt
for d in "$U"/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$pkg" in ''|com.jizhang.mrjzb|com.evvevan.bookkeeping|com.mibelia.frame) continue;; esac
  out=$GEN/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; val[key] = substr($0, 4); next }
    { key = $2 " " $3; if (!(key in val)) next; if (!($2 in seen)) { order[++n] = $2; seen[$2] = 1 }
      decl = ($1 == "int[]") ? "int[] " $3 " = " val[key] : "int " $3 " = " val[key];
      gsub(/[{}]/, "", decl); if ($1 == "int[]") sub(/= /, "= {", decl) ; if ($1 == "int[]") decl = decl " }";
      body[$2] = body[$2] "    public static final " decl ";\n" }
    END { print "package " pkg ";\n\npublic final class R {";
          for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }";
          print "}" }
  ' "$T/R.txt" "$d/R.txt" > "$out"
done
