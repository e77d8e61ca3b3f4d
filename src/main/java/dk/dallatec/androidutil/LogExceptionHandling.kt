package dk.dallatec.androidutil

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// IOException subclasses that are ignored when logging.
val listOfIgnoredExceptions = listOf(
    UnknownHostException::class.java,
    SocketTimeoutException::class.java,
    ConnectException::class.java,
)
