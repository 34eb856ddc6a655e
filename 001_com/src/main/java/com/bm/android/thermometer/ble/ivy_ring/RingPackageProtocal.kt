/*
 * Turns a hex string from the ring into a command, command ACK or response package, or into an
 * InvalidPackage holding the input when it cannot be read. parseProtocal reads fixed character
 * offsets: property at 2–4, command at 4–8, payload length at 8–12 and payload from 12.
 * RingResponseCommand.parseResponsePackage decodes the resulting RingResponsePackage further.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.basic.CrashReport

/**
 *
 * 通信协议
 */
sealed interface RingPackageProtocal {

    /**
     *
     * 命令包
     */
    data class RingCommandPackage(
        val isAck: Boolean, val command: String, val data: String
    ) : RingPackageProtocal

    /**
     *
     * 响应包
     */
    data class RingResponsePackage(
        val command: String, val ack: String, val data: String
    ) : RingPackageProtocal

    /**
     *
     * 无效包
     */
    data class InvalidPackage(val responseHex: String) : RingPackageProtocal

    companion object {
        private val PACKAGE_HEAD = 0xFE.toByte() //协议头部

        /**
         * Compared with chars 2–4 of the input; any other property value makes the package
         * invalid.
         */
        private const val PACKAGE_PROPERTY_COMMAND = "01" //属性：命令包
        private const val PACKAGE_PROPERTY_COMMAND_ACK = "02" //属性：命令ACK包
        private const val PACKAGE_PROPERTY_RESPONSE = "09" //属性：响应包


        /**
         *
         * 解析蓝牙指令响应
         *
         * @return 蓝牙指令响应内容
         */
        fun parseProtocal(protocalHexUpperString: String): RingPackageProtocal {
            // Under 16 characters (8 bytes) the fixed fields read below would not fit, so empty
            // and short strings both return InvalidPackage before any substring call.
            if (protocalHexUpperString.isEmpty()) {
                return InvalidPackage(protocalHexUpperString)
            }

            //至少8个字节（16个字符）
            if (protocalHexUpperString.length < 16) {
                return InvalidPackage(protocalHexUpperString)
            }

            /**
             * 属性
             */
            val property = protocalHexUpperString.substring(2, 4)
            if (property != PACKAGE_PROPERTY_COMMAND &&
                property != PACKAGE_PROPERTY_COMMAND_ACK &&
                property != PACKAGE_PROPERTY_RESPONSE
            ) {
                //命令包、命令ACK包、响应包
                return InvalidPackage(protocalHexUpperString)
            }

            /**
             * 包内数据长度
             */
            val dataLength: Int
            // Any exception while converting the 2-byte length field, such as a non-hex digit,
            // yields InvalidPackage.
            try {
                dataLength = protocalHexUpperString
                    .substring(8, 12)
                    .let { HexConvertHelper.smallEndToBigEnd(it) }.toInt(16)
            } catch (e: Exception) {
                return InvalidPackage(protocalHexUpperString)
            }
            // 验证长度
            val length = (protocalHexUpperString.length / 2) - 8
            // A mismatch is only reported and parsing goes on, so a longer string is still
            // accepted while a shorter one is rejected just below.
            if (dataLength != length) {
                CrashReport.postCatchedException(
                    IllegalStateException("RingProtocal parseProtocal property:$property dataLength:$dataLength theoryLength:$length not equal!!")
                )
            }
            //验证总包长度
            if (protocalHexUpperString.length < ((dataLength + 8) * 2)) {
                // For example, dataLength 3 needs at least 22 characters; without this check the
                // payload substrings could run past the end.
                return InvalidPackage(protocalHexUpperString)
            }

            val command = protocalHexUpperString.substring(4, 8)
            val data = if (PACKAGE_PROPERTY_RESPONSE == property) {
                //响应包
                val ack = protocalHexUpperString.substring(12, 14)
                // A response spends its first payload byte on the ack at chars 12–14, so
                // dataLength 3 gives 2 data bytes at chars 14–18; dataLength 1 or 0 leaves data
                // empty.
                val data = if (dataLength > 1) {
                    protocalHexUpperString.substring(14, 14 + (dataLength - 1) * 2)
                } else {
                    ""
                }
                RingResponsePackage(command, ack, data)
            } else {
                //命令包或命令ack包
                val data = if (dataLength > 0) {
                    // A command payload starts at char 12 and spans dataLength bytes; an ACK skips
                    // one byte, so dataLength 2 gives chars 14–16.
                    val dataPostion = if (PACKAGE_PROPERTY_COMMAND == property) 12 else 14
                    //数据字节数，每个字节由2个字符表示
                    val data = if (PACKAGE_PROPERTY_COMMAND == property) {
                        dataLength
                    } else {
                        //命令ACK包少1个字节
                        dataLength - 1
                    }
                    protocalHexUpperString.substring(dataPostion, dataPostion + data * 2)
                } else {
                    ""
                }
                if (PACKAGE_PROPERTY_COMMAND == property) {
                    // 命令包
                    RingCommandPackage(false, command, data)
                } else {
                    // 命令ACK包
                    RingCommandPackage(true, command, data)
                }
            }

            return data
        }

    }
}
