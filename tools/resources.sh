#!/usr/bin/env bash
# Build step (run by maven-antrun at generate-sources): puts the AARs' classes on the class path and makes R.java
# and the resource apk with Debian's aapt. Args: basedir target framework-res.apk java plugin-classpath
set -euo pipefail
base=$1; target=$2; fwres=$3; java=$4; cp=$5
aar=$target/aar
# The app's own R packages (every package whose R the code imports or uses unqualified).
app_packages="com.module.common:com.module.game:com.module.login:com.module.user:com.module.pk:com.module.rank:com.module.im:com.module.other:com.module.old:com.module.ui:com.module.pay:com.module.app:com.module.antiaddi:com.module.google:com.comm.dynamic:com.yalantis.ucrop:com.azhon.appupdate:com.rustfisher.uijoystick"

# 1. Jetify the support-library artifacts once (ARouter and its annotation processor, SmartRefreshLayout, the
#    Paho Android service).
to_jetify=()
for f in "$target"/processor/arouter-compiler.jar "$aar"/files-main/com.alibaba.arouter-api-*.aar "$aar"/files-main/io.github.scwang90.*.aar \
         "$aar"/files-main/org.eclipse.paho.org.eclipse.paho.android.service-*.jar; do
  [ -f "$f" ] && [ ! -f "$f.jetified" ] && to_jetify+=("$f")
done
if [ ${#to_jetify[@]} -gt 0 ]; then
  "$java" -cp "$cp" "$base/tools/Jetify.java" "${to_jetify[@]}"
  for f in "${to_jetify[@]}"; do touch "$f.jetified"; done
fi

# 2. Unzip each AAR into its own folder, rewrite aapt2-era XML for the old aapt, unpack its classes.
unpack() { # files-dir unzip-dir classes-dir
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path "$d/res/values*" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g'
      find "$d/res" -name '*.xml' -not -path "$d/res/values*" -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -n "$j" -d "$3" -x 'META-INF/*'; done
    touch "$d/.done"
  done
}
unpack "$aar/files-main" "$aar/main" "$target/classes"
unpack "$aar/files-test" "$aar/test" "$target/test-classes"
for j in "$aar"/files-main/*.jar; do
  [ -f "$j" ] && [ ! -f "$j.done" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*' && touch "$j.done"
done

# 3. aapt: R.java for the manifest package, the app's packages and every AAR package; the apk Robolectric loads.
out=$target/resources.ap_
inputs=("$base/pom.xml" "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$aar/files-main")
[ -d "$base/src/main/assets" ] && inputs+=("$base/src/main/assets")
if [ -f "$out" ] && [ -z "$(find "${inputs[@]}" -newer "$out" -print -quit)" ]; then
  echo "resources up to date"; exit 0
fi
args=(-S "$base/src/main/res")
pkgs=$app_packages
for d in "$aar"/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p";; esac
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$base/src/main/AndroidManifest.xml" -I "$fwres" -J "$target/generated-sources/r" -F "$out.tmp" \
  --extra-packages "$pkgs" "${args[@]}" 2>&1 | grep -v 'warning: string .* has no default translation\|iCCP\|^$' || true
[ -f "$out.tmp" ] || { echo "aapt failed" >&2; exit 1; }
mv "$out.tmp" "$out"
