/*
 * Declares an IOException subtype that carries a message, so callers can catch it on its own.
 */
package com.torrario.gwholesaler.utils

import java.io.IOException

class LogOutException(message: String):IOException(message)
