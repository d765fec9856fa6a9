/*
 * Encodes a raw 16-bit mono PCM file into an Ogg Opus file, using the platform MediaCodec Opus
 * encoder and building every Ogg page by hand. encodePcmFile works out the expected duration and
 * writes the two header pages through writeOpusHeaders. It then loops, feeding 640-byte input
 * frames and draining encoded packets. Each packet is held in an OggPageData and written one step
 * late through writeOggPage, so the last one can be written as the end-of-stream page with the
 * exact granule position. writeOggPage builds the header, segment table and payload, then patches
 * in the checksum from oggCrc.
 */
package com.android.mltcode.paycertificationapi

import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Random

/**
 * Every member lives in the companion object, so callers use OpusEncoder.encodePcmFile without an
 * instance, and no state is kept between calls.
 */
class OpusEncoder {
    companion object{
        const val LOG_TAG = "MediaOpusEncoder"

        /**
         * Passed to createAudioFormat and used as the divisor when input samples are converted to
         * 48 kHz samples; 320 samples at this rate span 20 ms.
         */
        const val SAMPLE_RATE = 16000                    // 输入PCM采样率
        const val BITRATE = 32000                        // 压缩目标码率

        // Opus 固定编解码参数（用于换算）
        const val OPUS_SAMPLE_RATE = 48000               // OPUS 编解码内部固定采样率
        /**
         * Added to granulePos once for each output packet, whatever the packet's byte size.
         */
        const val OPUS_FRAME_SIZE = OPUS_SAMPLE_RATE * 20 / 1000  // 960 samples/帧（20ms 固定帧长）

        /** PCM 预跳过样本数 */
        const val PRE_SKIP = 312                                        // 预Skip样本数（标准Opus PreSkip）
        /**
         * Times two gives the 640-byte input frame used as the codec's max input size and the read
         * buffer size.
         */
        const val FRAME_SIZE = 320                                      // PCM输入单帧采样点数
        /**
         * Stored as byte 8 of the OpusHead packet.
         */
        const val VERSION = 1                                           // Ogg Opus头部版本号


        /**
         * 编码PCM文件为OGG/OPUS文件
         * @param pcmPath 输入PCM原始文件路径（16bit 单声道 16K）
         * @param oggPath 输出 OGG 文件路径
         * @return 0=成功 -1=失败
         */
        fun encodePcmFile(pcmPath: String, oggPath: String): Int {
            var codec: MediaCodec? = null
            var pcmInput: FileInputStream? = null
            var oggOutput: FileOutputStream? = null

            try {
                val pcmFile = File(pcmPath)
                // Returning here still runs the finally block, where every resource is still null
                // and the null-safe calls skip them.
                if (!pcmFile.exists() || pcmFile.length() == 0L) {
                    Log.e(LOG_TAG, "PCM文件不存在或为空")
                    return -1
                }
                // 创建输出目录，并删除已存在的目标文件
                val oggFile = File(oggPath)
                oggFile.parentFile?.mkdirs()
                if (oggFile.exists()) {
                    oggFile.delete()
                }

                // Two bytes per 16-bit sample; integer division drops a trailing odd byte.
                val shortCnt = pcmFile.length() / 2
                val totalPcmSamples = shortCnt

                // 输入采样率转 Opus 采样点精确总采样点数
                val calcDurationSamples = totalPcmSamples
                // Scales the input sample count to the 48 kHz clock, for example 32000 bytes gives
                // 16000 samples, which become 48000 Opus samples.
                val exactOpusSamples = Math.round(calcDurationSamples * OPUS_SAMPLE_RATE.toDouble() / SAMPLE_RATE)

                val skip = PRE_SKIP
                // The floor of zero keeps very short inputs (under 104 input samples) from
                // producing a negative length.
                val accuratePlaySamples = (exactOpusSamples - skip).coerceAtLeast(0L)
                // The result is in milliseconds: 47688 samples give round(993.5), which is 994.
                val accuratePlaySec = Math.round(accuratePlaySamples * 1000.0 / OPUS_SAMPLE_RATE)

                // 配置 OPUS 编码格式
                val format =
                    MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, SAMPLE_RATE, 1).apply {
                        setInteger(MediaFormat.KEY_BIT_RATE, BITRATE)
                        // 640 bytes, one 20 ms frame of 16-bit mono samples.
                        setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, FRAME_SIZE * 2)
                        setInteger(MediaFormat.KEY_PCM_ENCODING, android.media.AudioFormat.ENCODING_PCM_16BIT)
                    }
                codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS)
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                codec.start()

                pcmInput = FileInputStream(pcmFile)
                oggOutput = FileOutputStream(oggPath)

                // 生成随机序列号，头部包含精准播放时长元数据
                val serial = Random().nextInt()
                // Writes pages 0 and 1, which is why packetNo and pageIdx below both start at 2;
                // the same serial must go on every later page.
                writeOpusHeaders(oggOutput, 1, serial, accuratePlaySec)

                // The legacy buffer arrays are fetched once, and every index returned by
                // dequeueInputBuffer or dequeueOutputBuffer selects from them.
                val codecInputBuffers = codec.inputBuffers
                val codecOutputBuffers = codec.outputBuffers
                val bufferInfo = MediaCodec.BufferInfo()
                // Evaluates to 640, matching the literal 640 used when reading and queueing input.
                val pcmBuf = ByteArray((FRAME_SIZE * 2).coerceAtLeast(640))

                var inputClosed = false       // 输入缓冲区是否拒绝新数据
                var tryFinalPage = false      // 是否进入末尾处理阶段
                var outputFrameCount = 0      // 累计编码输出总帧数
                // Incremented before use and read back as packetNo - 1, so the first audio packet
                // is numbered 2.
                var packetNo = 2              // OGG 数据包计数（从2开始）
                var granulePos = 0L           // OGG 页累计样本位置（Opus采样点）
                var inputPts = 0L             // 输入帧累计时间戳

                var pageIdx = 2               // OGG 页面写入计数（从2开始）
                // Holds the newest packet, not yet written, so that it can become the
                // end-of-stream page.
                var lastPage: OggPageData? = null

                // Each pass feeds at most one 20 ms frame, then drains whatever output is ready.
                // The loop ends only on the pass after the encoder has output end-of-stream.
                mainLoop@ while (true) {
                    // Set only after the encoder's end-of-stream buffer is released, so it is
                    // handled at the top of the next pass, after all output has been drained.
                    if (tryFinalPage) {
                        // 末尾处理：按精准总采样点将最后一个包写入EOS页后结束
                        if (lastPage != null) {
                            // Replaces the 960-per-packet count with the value derived from the
                            // file length, for example 48000 for a one-second file.
                            val finalGranule = exactOpusSamples

                            // copy keeps the packet bytes and packet number, changing only the
                            // granule position and the end flag.
                            val finalPage = lastPage.copy(granulePos = finalGranule, isEos = true)

                            // 写入最终页面
                            writeOggPage(
                                oggOutput,
                                finalPage.data,
                                isBos = false,
                                isEos = finalPage.isEos,
                                granulePos = finalPage.granulePos,
                                packetNo = finalPage.packetNo,
                                serial = serial,
                                pageIdx = pageIdx,
                            )

                            Log.i(
                                LOG_TAG,
                                "编码完成 | 音频时长: ${accuratePlaySec}ms(${accuratePlaySec / 1000}s) | " +
                                        "总帧数:$outputFrameCount"
                            )
                        }
                        oggOutput.flush()

                        if (oggFile.length() == 0L) {
                            Log.e(LOG_TAG, "编码失败，输出文件为空")
                            return -1
                        }
                        // This is the only normal exit from the loop; with no packet produced,
                        // only the two header pages are in the file.
                        break@mainLoop
                    }

                    // 读输入：一次读640字节，读不到数据则结束输入
                    if (!inputClosed) {
                        // Waits up to 10000 µs; if no input buffer is free, this pass feeds
                        // nothing but still drains output.
                        val inIdx = codec.dequeueInputBuffer(10000)
                        if (inIdx >= 0) {
                            val inBuf = codecInputBuffers[inIdx]
                            inBuf.clear()
                            // The last chunk may be shorter than 640 bytes, and read returns -1
                            // once the file is exhausted.
                            val readCnt = pcmInput.read(pcmBuf)
                            // End of file is signalled by queueing an empty buffer with the
                            // end-of-stream flag, after which no more input buffers are requested.
                            if (readCnt <= 0) {
                                inputClosed = true
                                codec.queueInputBuffer(
                                    inIdx, 0, 0, 0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                )
                            } else {
                                // Pads a short chunk so that every queued frame is exactly 640
                                // bytes; for example, 100 bytes read leaves bytes 100 to 639
                                // zeroed.
                                if (readCnt < 640) {
                                    pcmBuf.fill(0, readCnt, 640) // 补零
                                }
                                // The whole 640-byte array is copied, including any zero padding.
                                inBuf.put(pcmBuf)
                                codec.queueInputBuffer(inIdx, 0, 640, inputPts, 0)
                                // 20000 µs is the length of one 320-sample frame at 16 kHz.
                                inputPts += 20000
                            }
                        }
                    }

                    // 处理 Opus 包数据输出：一次编码一帧就立即处理
                    var outIdx = codec.dequeueOutputBuffer(bufferInfo, 10000)
                    // Any negative index, whether a timeout or a format or buffer-change notice,
                    // ends the drain for this pass.
                    while (outIdx >= 0) {
                        // Zero-size and codec-config output buffers are released without becoming a packet.
                        if (bufferInfo.size > 0 && (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                            val outBuf = codecOutputBuffers[outIdx]
                            val opusData = ByteArray(bufferInfo.size)
                            outBuf.get(opusData)

                            packetNo++
                            outputFrameCount++

                            val samplesPerFrame = OPUS_FRAME_SIZE  // 960
                            // Counts on the 48 kHz clock, so after three packets the position is
                            // 2880.
                            granulePos += samplesPerFrame
                            val samplePos = granulePos
                            val pNo = packetNo - 1
                            // Recorded with the packet, but ordinary pages are always written with
                            // the end flag off; only the final-page step sets it.
                            val isEos = (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0

                            // 先写入上一个包，当前包留到下一页（最后一个包作为EOS页写入）
                            if(lastPage != null){
                                writeOggPage(
                                    oggOutput,
                                    lastPage.data,
                                    isBos = false,
                                    isEos = false,
                                    granulePos = lastPage.granulePos,
                                    packetNo = lastPage.packetNo,
                                    serial = serial,
                                    pageIdx = pageIdx,
                                )
                                // Advanced only after a page is written, so the final page takes
                                // the next consecutive index.
                                pageIdx++
                            }
                            lastPage = OggPageData(opusData, samplePos, pNo, isEos)
                        }
                        // The packet bytes were already copied into opusData, so the buffer can go
                        // back to the codec.
                        codec.releaseOutputBuffer(outIdx, false)
                        // The end flag may arrive on an empty buffer that never becomes a packet;
                        // the final page then reuses the last real packet.
                        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            tryFinalPage = true
                        }

                        outIdx = codec.dequeueOutputBuffer(bufferInfo, 10000)
                    }
                }
                return 0
            } catch (e: Exception) {
                // Any failure, from file I/O or the codec, returns -1 and leaves whatever pages
                // were already written in the output file.
                Log.e(LOG_TAG, "编码异常:${e.message}", e)
                return -1
            } finally {
                // Runs on every exit path, including the early returns inside the try.
                releaseResources(codec, pcmInput, oggOutput)
            }
        }

        // 依次释放资源，出现异常时停止后续释放
        private fun releaseResources(
            codec: MediaCodec?,
            pcmInput: FileInputStream?,
            oggOutput: FileOutputStream?
        ) {
            try {
                codec?.stop()
                codec?.release()
                pcmInput?.close()
                oggOutput?.close()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "资源释放异常", e)
            }
        }

        /**
         * OGG Page 页面数据结构（管理每个编码后的 Page 数据）
         */
        data class OggPageData(
            val data: ByteArray,          // Opus 编码包数据
            val granulePos: Long,         // 该页有效结束样本位置（Opus精确时间戳/样本点）
            val packetNo: Int,            // OGG 数据包编号
            val isEos: Boolean            // 是否是流终止标记页（End of Stream）
        )

        /**
         * 写入 OGG 头部元数据（固定结构）
         * 对应标准Ogg Opus流头规范，写入标识头+注释头到OGG文件
         * OGG流开头固定2页：第1页=标识头，第2页=注释头（后续编码包写入后续页面）
         *
         * @param channels 音频声道数（固定为1）
         * @param serial OGG流唯一序列号（与后续数据页保持一致）
         * @param durationSec 音频总时长（毫秒），写入注释头供解码层参考
         */
        fun writeOpusHeaders(
            oggOutput: FileOutputStream,
            channels: Int,
            serial: Int,
            durationSec: Long
        ) {
            // 1. OPUS 标识头：对应OGG Page第1页，BOS=1（Beginning of Stream，流开始）
            // 包含OPUS标识、版本号、声道数、预跳过样本数、采样率等核心标识信息
            val opusHead = ByteArray(19).apply {
                "OpusHead".toByteArray(Charsets.UTF_8).copyInto(this)
                this[8] = VERSION.toByte()
                this[9] = channels.toByte()                  // 声道数：1（单声道）
                this[10] = PRE_SKIP.toByte()                // Pre-Skip LSB（低位）→ 56
                this[11] = (PRE_SKIP shr 8).toByte()        // Pre-Skip MSB（高位）→ 1
                // Bytes 12–15 hold the 48 kHz value, not the 16 kHz input rate.
                writeIntLE(this, 12, OPUS_SAMPLE_RATE)            // 原始采样率：小端序写入
                // Bytes 16–17 form the output gain field, and both are zero.
                this[16] = 0
                this[17] = 0                        // 输出增益：0，保持OPUS默认
                this[18] = 0                        // 声道映射族 = 0
            }

            // 2. OPUS 注释头
            val opusTags = "OpusTags".toByteArray(Charsets.UTF_8)

            val vendorName = "libopus 1.4".toByteArray(Charsets.UTF_8)
            /**
             * durationSec receives the millisecond value from accuratePlaySec, so 994 becomes
             * "DURATION=994".
             */
            val duration = "DURATION=$durationSec".toByteArray(Charsets.UTF_8)

            /**
             * 20 is 8 for the magic plus three 4-byte length fields, so the array has no spare
             * bytes.
             */
            val commentLength = vendorName.size + duration.size + 20

            val tagsPacket = ByteArray(commentLength).apply {
                // pos advances past each field in turn and ends exactly at commentLength.
                var pos = 0

                // magic "OpusTags" (~0-7)
                opusTags.copyInto(this, 0)
                pos += 8

                // Vendor String Length (~8-11，4 byte little-endian)
                writeIntLE(this, pos, vendorName.size)
                pos += 4

                // Vendor String Content
                vendorName.copyInto(this, pos)
                pos += vendorName.size

                // Comment user comment length (4字节，little-endian，固定1)
                writeIntLE(this, pos, 1)
                // The comment count is 1 because DURATION is the only user comment.
                pos += 4

                // duration Length (4字节)
                writeIntLE(this, pos, duration.size)
                pos += 4

                // duration
                duration.copyInto(this, pos)
                pos += duration.size
            }

            // Ogg 流页面写入顺序：
            // 第1页：标识头（BOS=1，bosFlag=true，eosFlag=false，包号0）
            // 第2页：注释头（BOS=0，bosFlag=false，eosFlag=false，包号1）
            writeOggPage(
                oggOutput,
                opusHead,
                isBos = true,
                isEos = false,
                granulePos = 0,
                packetNo = 0,
                serial = serial,
                pageIdx = 0
            )

            /**
             * The tags page follows the head page with page index 1, and neither carries a granule
             * position.
             */
            writeOggPage(
                oggOutput,
                tagsPacket,
                isBos = false,
                isEos = false,
                granulePos = 0,
                packetNo = 1,
                serial = serial,
                pageIdx = 1
            )
        }

        // 小端序 Long 写入
        fun writeLongLE(bos: ByteArray, offset: Int, value: Long) {
            // Byte i takes bits 8i to 8i+7, so 48000 (0xBB80) is stored as 0x80, 0xBB, then six
            // zeros.
            for (i in 0..7) bos[offset + i] = (value shr (8 * i)).toByte()
        }

        // 小端序 Int 写入
        fun writeIntLE(bos: ByteArray, offset: Int, value: Int) {
            // Same byte order as writeLongLE, limited to four bytes.
            for (i in 0..3) bos[offset + i] = (value shr (8 * i)).toByte()
        }

        /**
         * 写入完整 Ogg Page 页面（OGG 标准格式：头部 + 数据 + CRC校验）
         */
        fun writeOggPage(
            oggOutput: FileOutputStream,
            data: ByteArray,              // 页面有效载荷（Opus编码数据 / 标识头 / 注释头）
            isBos: Boolean,               // 流起始页（Beginning of Stream）
            isEos: Boolean,               // 流结束页（End of Stream）
            granulePos: Long,             // 粒度位置：该页最后一个数据包结束时的样本总数（滴答）
            packetNo: Int,                // 页面内包序号（流开头的标识/注释头包号为0/1）
            serial: Int,                  // 流序列号（全流固定，区分不同轨道）
            pageIdx: Int,                 // 页序号（全流全局唯一，从0自增）
        ) {
            // One lacing value per 255 payload bytes, rounded up: 300 bytes give two segments (255
            // and 45), and an empty payload still gets one zero-length segment.
            val segmentCount = if (data.isEmpty()) 1 else (data.size + 254) / 255

            // 27 fixed header bytes plus one segment-table byte per segment.
            val pageHeaderSize = 27 + segmentCount
            val pageTotalSize = pageHeaderSize + data.size

            val pageBuffer = ByteArray(pageTotalSize)
            var offset = 0

            // 1. 捕获模式
            "OggS".toByteArray(Charsets.UTF_8).copyInto(pageBuffer, 0)
            offset += 4

            // 2. 流结构版本号
            pageBuffer[offset++] = 0

            // 3. 页类型标志
            var headerType = 0
            // 0x02 marks the first page of the stream and 0x04 marks the last; the two flags can
            // combine.
            if (isBos) headerType = headerType or 0x02
            if (isEos) headerType = headerType or 0x04
            pageBuffer[offset++] = headerType.toByte()

            // 4. 粒度位置
            writeLongLE(pageBuffer, offset, granulePos)
            offset += 8

            // 5. 流序列号
            writeIntLE(pageBuffer, offset, serial)
            offset += 4

            // 6.  页序号
            writeIntLE(pageBuffer, offset, pageIdx)
            offset += 4

            // 7. CRC校验和
            writeIntLE(pageBuffer, offset, 0)
            offset += 4

            // 8. 页段数
            pageBuffer[offset++] = segmentCount.toByte()

            // 9. 段表
            var remainingBytes = data.size
            // Every segment is 255 bytes except the last, which takes the remainder.
            repeat(segmentCount) {
                val segmentSize = minOf(remainingBytes, 255)
                pageBuffer[offset++] = segmentSize.toByte()
                remainingBytes -= segmentSize
            }

            // 10. 页面数据
            data.copyInto(pageBuffer, offset)

            // 计算 CRC 校验和（对整个页面，从页头到数据）
            // The checksum covers the whole page with the four CRC bytes at offsets 22–25 set to zero.
            val crc = oggCrc(pageBuffer)

            // 将校验和填入页头预留的 CRC 位置（22~25）
            writeIntLE(pageBuffer, 22, crc)

            // The page is sent in a single write, header and payload together.
            oggOutput.write(pageBuffer)
        }

        // Ogg 页 CRC：多项式 0x04C11DB7，初值 0，不反转，无最终异或
        private fun oggCrc(buf: ByteArray): Int {
            // Starts from zero with no final inversion, as the comment above states.
            var crc = 0
            for (b in buf) {
                // Moves the unsigned byte into the top eight bits of the running value.
                crc = crc xor ((b.toInt() and 0xFF) shl 24)
                repeat(8) {
                    // A negative value means the top bit is set, so after the shift the polynomial
                    // is XORed in.
                    crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1
                }
            }
            // The caller stores this value little-endian at page offsets 22 to 25.
            return crc
        }

    }
}
