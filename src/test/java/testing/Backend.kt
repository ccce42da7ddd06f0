package testing

import backend.BackendServer

/** The backend replacement (stubs/server), started once per test JVM, with the app's server setting pointed at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("zhxf.server", it.baseUrl()) }
    }
}
