/*
 * Runtime error carrying a billing response code, which is also included in its message.
 */
package com.weldavo.iab

class BillingException(val code: Int) : RuntimeException("Billing Exception: $code")
