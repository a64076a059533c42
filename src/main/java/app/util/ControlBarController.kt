/*
 * Measures this app's upload and download rates while a meeting screen shows and reports them to
 * that screen's handler. schedule takes a baseline and starts a sampler that reposts itself on the
 * handler. Each sample turns the byte difference into k/s, counts consecutive low samples and
 * sends message 5. pause stops sampling until schedule runs again, and cancel stops it for good.
 */
package app.util

import android.content.Context
import android.net.TrafficStats
import android.os.Bundle
import android.os.Handler
import android.os.Message

/**
 * 会议中的网速监测：按周期统计本应用的上行、下行流量，以消息5（upKb、downKb，单位k/s；
 * OKORNO 1 网络正常，2 连续badTimes次低于minUpKb/minDownKb）发给会议界面的handler
 */
class ControlBarController(
    context: Context,
    private val handler: Handler,
    private val badTimes: Long,
    private val startDelay: Long,
    private val minUpKb: Long,
    private val minDownKb: Long
) {
    private val uid = context.applicationInfo.uid
    /**
     * Replaced by schedule before any sample runs.
     */
    private var period = 1000L
    /**
     * Byte counters and time of the last sample or schedule call, the baseline each rate is
     * measured from.
     */
    private var lastTx = 0L
    private var lastRx = 0L
    private var lastTime = 0L
    /**
     * Counts consecutive low samples. A good sample or a report of 2 resets it.
     */
    private var badCount = 0L
    private var running = false
    private var closed = false

    private val sampler = object : Runnable {
        override fun run() {
            sample()
            // Reposting after each sample keeps sampling every period until pause or cancel
            // removes it.
            handler.postDelayed(this, period)
        }
    }

    /** 每periodMs统计一次 */
    fun schedule(periodMs: Long) {
        if (closed) {
            return
        }
        period = periodMs
        // Removing first keeps a second schedule call from running two sampler chains.
        handler.removeCallbacks(sampler)
        lastTx = TrafficStats.getUidTxBytes(uid)
        lastRx = TrafficStats.getUidRxBytes(uid)
        lastTime = System.currentTimeMillis()
        running = true
        // The first sample comes after startDelay plus one period, measured from the baseline just
        // taken.
        handler.postDelayed(sampler, startDelay + period)
    }

    /** 暂停统计（界面不可见） */
    fun pause() {
        running = false
        handler.removeCallbacks(sampler)
    }

    /** 用户关闭网速提示后不再统计 */
    fun cancel() {
        closed = true
        pause()
    }

    private fun sample() {
        if (!running) {
            return
        }
        val now = System.currentTimeMillis()
        val tx = TrafficStats.getUidTxBytes(uid)
        val rx = TrafficStats.getUidRxBytes(uid)
        // The elapsed time is at least 1 ms, so two samples in the same millisecond cannot divide
        // by zero.
        val seconds = Math.max(now - lastTime, 1L) / 1000.0
        // Bytes are divided by 1024 as whole numbers before dividing by time. For example, 512000
        // bytes in 2000 ms gives 500 / 2.0 = 250 k/s. A counter that went down counts as zero.
        val upKb = (Math.max(tx - lastTx, 0L) / 1024 / seconds).toLong()
        val downKb = (Math.max(rx - lastRx, 0L) / 1024 / seconds).toLong()
        lastTx = tx
        lastRx = rx
        lastTime = now
        // A sample is low when either direction is under its minimum, for example upKb 8 with
        // minUpKb 10.
        badCount = if (upKb < minUpKb || downKb < minDownKb) badCount + 1 else 0
        val message = Message.obtain(handler, 5)
        val data = Bundle()
        data.putLong("upKb", upKb)
        data.putLong("downKb", downKb)
        // With badTimes 3, three low samples in a row send 2 on the third. The count then
        // restarts, so the next 2 needs three more low samples.
        if (badCount >= badTimes) {
            badCount = 0
            data.putLong("OKORNO", 2)
        } else {
            data.putLong("OKORNO", 1)
        }
        message.data = data
        handler.sendMessage(message)
    }
}
