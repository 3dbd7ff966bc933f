#!/usr/bin/env bash
# Builds if needed, then launches the app under Robolectric against the server stand-in (StartApp);
# an optional language code (en or hi) is chosen on the first screen.
set -e
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -Drobolectric.usePreinstrumentedJars=false -Dlanguage="${1:-}" -Drobolectric.logging=stderr \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" org.junit.runner.JUnitCore start.StartApp 2>/dev/null
