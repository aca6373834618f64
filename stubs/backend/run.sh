#!/usr/bin/env bash
# Starts the backend stand-in alone (HTTPS on localhost:8443, TLS 1.2) and leaves it running; Ctrl-C ends it.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B -ntp dependency:build-classpath -Dmdep.outputFile=target/backend.cp -Dmdep.includeScope=compile
rm -rf target/backend-classes
javac -d target/backend-classes -cp "$(cat target/backend.cp)" stubs/backend/src/com/nordanex/thor/stub/backend/*.java
exec java -cp "target/backend-classes:$(cat target/backend.cp)" com.nordanex.thor.stub.backend.BackendStub "$@"
