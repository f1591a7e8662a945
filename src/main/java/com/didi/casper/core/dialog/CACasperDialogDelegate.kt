/*
 * Declares an empty marker interface for dialog delegates, requiring no members.
 */
package com.didi.casper.core.dialog

interface CACasperDialogDelegate {

}
