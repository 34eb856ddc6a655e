/*
 * Checks a raw frame, given as an upper-case hex string, and unwraps it into a ResponsePackage
 * holding the command byte and payload, or into an InvalidPackage that keeps the raw text. A frame
 * needs the head and tail markers and a length byte at chars 6-8. Because the interface is sealed,
 * callers can branch exhaustively on the two outcomes.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.basic.CrashReport
import com.orhanobut.logger.Logger

sealed interface Ivy103PackageProtocol {
    companion object {
        private val TAG = Ivy103PackageProtocol::class.java.simpleName

        private const val PACKAGE_HEAD = "AAAA"
        private const val PACKAGE_TAIL = "5555"

        fun parseProtocol(protocolHexUpperString: String): Ivy103PackageProtocol {
            Logger.i("$TAG parseProtocol protocolHexUpperString:${protocolHexUpperString}")
            // Twelve chars is six bytes, the smallest frame: head, command, length and tail with
            // no payload.
            if (protocolHexUpperString.length < 12) {
                Logger.i("$TAG parseProtocol protocolHexUpperString.length < 12")
                return InvalidPackage(protocolHexUpperString)
            }
            // The comparison is case-sensitive, so lower-case hex fails here.
            if (!protocolHexUpperString.startsWith(PACKAGE_HEAD) || !protocolHexUpperString.endsWith(PACKAGE_TAIL)) {
                Logger.i("$TAG parseProtocol not start with $PACKAGE_HEAD or end with $PACKAGE_TAIL")
                return InvalidPackage(protocolHexUpperString)
            }
            val dataLength = try {
                protocolHexUpperString.substring(6, 8).toInt(16)
            } catch (e: Exception) {
                Logger.i("$TAG parseProtocol dataLength parse to int failed")
                return InvalidPackage(protocolHexUpperString)
            }
            // There are six framing bytes (two head, one command, one length, two tail), so a
            // 20-char frame gives 10 - 6 = 4 payload bytes.
            val theoryLength = protocolHexUpperString.length / 2 - 6
            // A mismatch is only reported. A frame longer than declared is still parsed, and its
            // extra bytes are dropped.
            if (dataLength != theoryLength) {
                Logger.i("$TAG parseProtocol dataLength:$dataLength != theoryLength:$theoryLength")
                CrashReport.postCatchedException(
                    Ivy103ProtocolException(
                    "ParseProtocol protocolHexUpperString:${protocolHexUpperString} dataLength:${dataLength} theoryLength:${theoryLength} not equal!!"
                ))
            }
            // A declared length of 4 needs 20 chars. A frame shorter than its declared payload is
            // rejected here, after the report above.
            val targetLength = (dataLength + 6) * 2
            if (protocolHexUpperString.length < targetLength) {
                Logger.i("${TAG} parseProtocol protocolHexUpperString.length < targetLength")
                return InvalidPackage(protocolHexUpperString)
            }
            val command = protocolHexUpperString.substring(4, 6)
            // A field such as "-1" also parses as negative, and this guard turns that into an
            // empty payload.
            val data = if (dataLength <= 0) {
                ""
            } else {
                protocolHexUpperString.substring(8, dataLength * 2 + 8)
            }
            return ResponsePackage(command, data)
        }
    }

    data class ResponsePackage(
        val command: String,
        val data: String
    ) : Ivy103PackageProtocol

    data class InvalidPackage (
        val responseHex: String
    ) : Ivy103PackageProtocol
}
