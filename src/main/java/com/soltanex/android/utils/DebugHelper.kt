/*
 * Provides app-wide debug utilities: leveled Logcat output that is emitted only when
 * BuildInfo.DEVELOP_MODE is set, a timestamped log file on external storage, reading the device
 * log back by running the logcat command, and simple wall-clock profiling. All Logcat output
 * funnels through logWithLevel, which numbers each line from a shared counter. Lines meant for the
 * file are numbered by a separate counter and written by appendToLogFile. The device log can be
 * read in three ways: an AsyncTask that shows a progress dialog, a blocking call and a coroutine;
 * each keeps only the lines containing a tag. logProfileInterval reports time elapsed since the
 * last startProfiling or updateProfileClock call.
 */
package com.soltanex.android.utils

import android.app.Activity
import android.app.ProgressDialog
import android.os.AsyncTask
import android.os.Debug
import android.os.Environment
import android.os.StrictMode
import android.util.Log

import com.soltanex.android.utils.extensions.writeString

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DebugHelper {

  /**
   * Selects which android.util.Log method logWithLevel calls; the shown code only switches on the
   * value and never compares levels.
   */
  enum class LogLevel {

    VERBOSE,
    DEBUG,
    ERROR,
    WARN,
    INFO;
  }

  /**
   * Pre-incremented by logWithLevel only when DEVELOP_MODE is on, so the first printed line is
   * prefixed "1.]".
   */
  private var logLineIndex: Int = 0

  /**
   * Numbers logToFile entries independently of the Logcat counter, so the first file entry starts
   * "1.) ".
   */
  private var fileLogLineIndex: Int = 0

  /**
   * Stays 0 until startProfiling runs; an interval logged before that is measured from the epoch
   * instead.
   */
  private var profileStartTime: Long = 0

  private var logFile: File? = null

  /**
   * Created lazily: this returns null while external storage is unreadable or unwritable and no
   * file has been created yet. Once created, the File is cached and returned even if storage later
   * becomes unavailable.
   */
  val logFileInternal: File?
    get() {
      val externalStorageAvailable =
          DeviceHelper.isExternalStorageAvailable() && DeviceHelper.isExternalStorageWritable()
      if (logFile == null && externalStorageAvailable) {
        logFile = File(
            Environment.getExternalStorageDirectory(), PlatformHelper.packageName + ".log"
        )
      }
      return logFile
    }

  /**
   * The Activity is held through a WeakReference so the task does not keep it alive; if it is gone
   * by onPreExecute, no dialog is shown.
   */
  class CollectLogTask(
    inActivity: Activity, loggingTag: String?, private val callback: ((StringBuilder) -> Unit)?
  ) : AsyncTask<Void, Void, StringBuilder>() {

    private val loggingTag = loggingTag ?: "AndroidRuntime"
    private val activityRef = WeakReference(inActivity)

    private var progressDialog: ProgressDialog? = null

    override fun doInBackground(vararg unused: Void): StringBuilder {
      val builder = StringBuilder()
      try {
        // "-d" dumps the current buffer and exits, which lets the read loop reach end of stream
        // instead of streaming forever.
        val process = Runtime.getRuntime().exec("logcat -d")
        var line: String? = null
        val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
        try {
          // Reads the next line into [line] and yields it; stops at end of stream
          while ({ line = bufferedReader.readLine(); line }() != null) {
            // This is a substring match anywhere in the line, not only in the tag column.
            if (line?.contains(loggingTag) == true) {
              builder.append(line).append(StringHelper.LINE_SEPARATOR)
            }
          }
        } finally {
          process.destroy()
          bufferedReader.close()
        }
      } catch (e: IOException) {
      }
      return builder
    }

    /**
     * Runs on the main thread; unlike the blocking and suspending variants, the callback receives
     * the builder even when it is empty.
     */
    override fun onPostExecute(inLog: StringBuilder) {
      progressDialog?.dismiss()
      callback?.invoke(inLog)
    }

    override fun onPreExecute() {
      progressDialog?.dismiss()
      activityRef.get()?.let {
        progressDialog = ProgressDialog.show(it, "", "Reading device log...", true)
      }
    }
  }

  // MARK: Class Methods

  fun appendToLogFile(inLogData: String) {
    // The file write does not depend on DEVELOP_MODE; an entry looks like "(<Date.toString()>)
    // text".
    logFileInternal?.let {
      val timeStamp = Date().toString()
      val stringVal = String.format(Locale.US, "(%s) %s", timeStamp, inLogData)
      it.writeString(stringVal)
    }

    // The Logcat echo carries the text without the timestamp and is still gated by DEVELOP_MODE
    // inside logWithLevel.
    log(LogLevel.DEBUG, inLogData)
  }

  fun clearLog() {
    if (!BuildInfo.DEVELOP_MODE) {
      return
    }

    try {
      // "logcat -c" clears the log buffer; the started process is not waited on.
      Runtime.getRuntime().exec("logcat -c")
    } catch (e: IOException) {
    }
  }

  fun collectLog(inActivity: Activity, inLoggingTag: String, inCallback: (StringBuilder) -> Unit) {
    val task = CollectLogTask(inActivity, inLoggingTag, inCallback)
    DispatchHelper.executeTask(task)
  }

  fun collectLogBlocking(inLoggingTag: String?): StringBuilder? {
    val builder = StringBuilder()
    val loggingTag = inLoggingTag ?: "AndroidRuntime"
    try {
      // --pid limits the dump to this process's lines, which the suspending variant does not do.
      val cmd = "logcat --pid=" + android.os.Process.myPid() + " -d"
      val process = Runtime.getRuntime().exec(cmd)
      var line: String? = null
      val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
      try {
        while ({ line = bufferedReader.readLine(); line }() != null) {
          if (line?.contains(loggingTag) == true) {
            builder.append(line).append(StringHelper.LINE_SEPARATOR)
          }
        }
      } finally {
        process.destroy()
        bufferedReader.close()
      }
    } catch (e: IOException) {
    }
    // Returns null rather than an empty builder when nothing matched or the read failed.
    return if (builder.isNotEmpty()) builder else null
  }

  /**
   * Filters the same way on Dispatchers.IO, but reads every line logcat returns, not only this
   * process's.
   */
  suspend fun collectLogSuspending(inLoggingTag: String?): StringBuilder? = withContext(Dispatchers.IO) {
    val builder = StringBuilder()

    val loggingTag = inLoggingTag ?: "AndroidRuntime"
    try {
      val process = Runtime.getRuntime().exec("logcat -d")
      var mLine: String? = null
      val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
      try {
        while ({ mLine = bufferedReader.readLine(); mLine }() != null) {
          if (mLine?.contains(loggingTag) == true) {
            builder.append(mLine).append(StringHelper.LINE_SEPARATOR)
          }
        }
      } finally {
        process.destroy()
        bufferedReader.close()
      }
    } catch (e: IOException) {
    }
    return@withContext if (builder.isNotEmpty()) builder else null
  }

  fun deleteLogFile() {
    logFileInternal?.delete()
  }

  fun log(inTag: String, inString: String) {
    logWithLevel(LogLevel.DEBUG, inTag, inString)
  }

  fun log(inString: String) {
    logWithLevel(LogLevel.DEBUG, null, inString)
  }

  fun logError(inString: String) {
    logWithLevel(LogLevel.ERROR, null, inString)
  }

  /**
   * Formats with the default locale, unlike most methods here, which pass Locale.US.
   */
  fun logFormat(inFormatString: String, vararg inArgs: Any?) {
    log(String.format(inFormatString, *inArgs))
  }

  fun logInfo(inString: String) {
    logWithLevel(LogLevel.INFO, null, inString)
  }

  fun logProfileInterval(inMetric: String) {
    // Example: startProfiling at 1000 ms and this call at 1250 ms with "load" logs "load: 250ms".
    log(String.format("%s: %dms", inMetric, System.currentTimeMillis() - profileStartTime))
  }

  @JvmStatic
  fun logToFile(inVal1: String, inVal2: String) {
    // Example: with fileLogLineIndex at 4 and inputs "key" and "value", this writes "5.) key:
    // value" plus a line separator. The counter advances even if no file can be created.
    val fileLogData = String.format(
        Locale.US, "%d%s%s%s%s%s", ++fileLogLineIndex, ".) ", inVal1, ": ",
        inVal2, StringHelper.LINE_SEPARATOR
    )
    appendToLogFile(fileLogData)
  }

  fun logToFile(inVal: String) {
    val fileLogData = String.format(
        Locale.US, "%d%s%s%s", ++fileLogLineIndex, ".) ",
        inVal, StringHelper.LINE_SEPARATOR
    )
    appendToLogFile(fileLogData)
  }

  fun log(inObj: Any, inTag: String, inString: String) {
    val objVal = objectHashValue(inObj)
    val stringVal = String.format(Locale.US, "%s: %s", objVal, inString)
    logWithLevel(LogLevel.DEBUG, inTag, stringVal)
  }

  fun log(inObj: Any, inString: String) {
    val objVal = objectHashValue(inObj)
    val stringVal = String.format(Locale.US, "%s: %s", objVal, inString)
    logWithLevel(LogLevel.DEBUG, null, stringVal)
  }

  fun log(inObj1: Any, inObj2: Any) {
    val obj1Val = objectHashValue(inObj1)
    val obj2Val = objectHashValue(inObj2)
    val stringVal = String.format(Locale.US, "%s: %s", obj1Val, obj2Val)
    logWithLevel(LogLevel.DEBUG, null, stringVal)
  }

  /**
   * Prints to standard error rather than through logWithLevel, so the trace gets no tag or line
   * number.
   */
  fun log(inExcept: Exception) {
    if (BuildInfo.DEVELOP_MODE) {
      inExcept.printStackTrace()
    }
  }

  fun logVerbose(inString: String) {
    logWithLevel(LogLevel.VERBOSE, null, inString)
  }

  fun logWarn(inString: String) {
    logWithLevel(LogLevel.WARN, null, inString)
  }

  fun logProfileInterval(inTag: String, inMetric: String) {
    log(inTag, String.format("%s: %dms", inMetric, System.currentTimeMillis() - profileStartTime))
  }

  fun logWithLevel(inType: LogLevel, inId: String?, inString: String) {
    if (!BuildInfo.DEVELOP_MODE) {
      return
    }

    // With inId "net" the tag is "DTNLog-net"; with null it is just "DTNLog".
    val tag = "DTNLog" + (inId?.let { "-$it" } ?: "")
    // One counter is shared across all levels and tags, so line numbers show the overall order of
    // calls.
    val printVal = "${++logLineIndex}.] $inString"
    when (inType) {
      LogLevel.DEBUG -> Log.d(tag, printVal)
      LogLevel.ERROR -> Log.e(tag, printVal)
      LogLevel.INFO -> Log.i(tag, printVal)
      LogLevel.VERBOSE -> Log.v(tag, printVal)
      LogLevel.WARN -> Log.w(tag, printVal)
    }
  }

  fun logError(inId: String, inString: String) {
    logWithLevel(LogLevel.ERROR, inId, inString)
  }

  fun logInfo(inId: String, inString: String) {
    logWithLevel(LogLevel.INFO, inId, inString)
  }

  fun logVerbose(inId: String, inString: String) {
    logWithLevel(LogLevel.VERBOSE, inId, inString)
  }

  fun logWarn(inId: String, inString: String) {
    logWithLevel(LogLevel.WARN, inId, inString)
  }

  fun objectHashDebugValue(inObj: Any): String {
    // Example: an instance of Foo whose identity hash is 0x1a2b gives "Foo-0x1a2b"; the hex digits
    // are not zero-padded.
    val hash = java.lang.Integer.toHexString(System.identityHashCode(inObj))
    return String.format(Locale.US, "%s-0x%s", inObj.javaClass.simpleName, hash)
  }

  fun objectHashValue(inObj: Any): String {
    val hash = java.lang.Integer.toHexString(System.identityHashCode(inObj))
    return String.format(Locale.US, "0x%s", hash)
  }

  fun setStrictMode() {
    if (BuildInfo.DEVELOP_MODE) {
      // Disk and network access on the calling thread is only logged.
      val threadPolicyBuilder = StrictMode.ThreadPolicy.Builder()
          .detectDiskReads()
          .detectDiskWrites()
          .detectNetwork()
          .penaltyLog()
      StrictMode.setThreadPolicy(threadPolicyBuilder.build())
      // penaltyDeath ends the process when a leaked SQLite object is detected.
      val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
          .detectLeakedSqlLiteObjects()
          .penaltyLog()
          .penaltyDeath()
      StrictMode.setVmPolicy(vmPolicyBuilder.build())
    }
  }

  fun startMethodTracing() {
    // Must be paired with stopMethodTracing to finish the trace file.
    Debug.startMethodTracing()
  }

  fun startProfiling() {
    profileStartTime = System.currentTimeMillis()
  }

  fun stopMethodTracing() {
    Debug.stopMethodTracing()
  }

  /**
   * Resets the reference point, so later logProfileInterval calls measure from this moment.
   */
  fun updateProfileClock() {
    startProfiling()
  }
}
