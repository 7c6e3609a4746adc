#!/bin/sh
set -e
mvn -q clean test-compile
m=~/.m2/repository
cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class/{t=$6} /int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"; if(t=="id") print "<item type=\"id\" name=\""$5"\"/>"} END{print "</resources>"}' src/main/java/com/pritavo/books9715/R.java >target/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/*/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
