#!/bin/sh
# Links the resources under R.java's ids, then runs Maven: ./build.sh test
set -e
mkdir -p target/test-classes
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class/{t=$5}/static int/{print "com.ralnerex.science14515:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science14515/R.java | tr -d ';' |
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids /dev/stdin -o target/app.ap_ target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B "$@"
