package com.example.cyymall.ui.activity.login

/**
 * Singleton holding two nullable, mutable no-argument callbacks for process-wide sharing.
 */
object ActionHolder {
    var mainBlock: (() -> Unit)? =null
    var storeBlock: (() -> Unit)? =null
}
