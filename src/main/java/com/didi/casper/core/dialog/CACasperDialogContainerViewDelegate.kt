/*
 * Lets an implementer supply the dialog's container layout; by default, none is supplied.
 */
package com.didi.casper.core.dialog

import androidx.constraintlayout.widget.ConstraintLayout

interface CACasperDialogContainerViewDelegate {


    fun createDialogContainer(): ConstraintLayout? {
        return null
    }
}
