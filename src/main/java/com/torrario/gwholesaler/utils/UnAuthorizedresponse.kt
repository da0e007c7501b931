/*
 * Declares a SocketException subtype, and so also an IOException, that carries a message, so
 * callers can catch it on its own.
 */
package com.torrario.gwholesaler.utils

import java.net.SocketException

class UnAuthorizedresponse (message:String): SocketException(message)
