package app.alretra.ui

import A.L_2
import A.O_2

class BackendStarter(
    private val enabled: Boolean,
    private val backend: O_2
) {
    suspend fun run() {
        if (enabled) {
            if (backend.e.b.g() != 0) L_2.s(backend, 0)
        }
    }
}
