/*
 * Supplies one shared no-argument Unit function whose invoke does nothing.
 */
package app.detail.lambdas

class EmptyAction private constructor() : Function0<Unit> {
    companion object {
        val instance = EmptyAction()
    }

    override fun invoke() {

    }
}
