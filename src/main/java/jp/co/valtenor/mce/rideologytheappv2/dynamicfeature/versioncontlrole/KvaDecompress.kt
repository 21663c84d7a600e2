/*
 * Extracts a zip archive, read from an app asset or a file path, into a destination directory on
 * the IO dispatcher. Both suspend entry points open a stream and pass it to unzip. unzip walks the
 * entries in order, rejects any entry whose canonical path falls outside the destination, creates
 * directories and writes only the files that don't exist yet. A flag set by cancelUnZip stops the
 * loop before the next entry. unzip clears that flag when it starts, so a cancel only affects an
 * extraction already running.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipException
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Instrumented
class KvaDecompress
{

    // Checked only after the next entry header is read, so a file already being written is
    // finished before the loop stops.
    private var isCanceled: Boolean = false

    private fun dirChecker(destination: String, dir: String)
    {
        val file = File(destination, dir)
        // If the directory can't be created, this only logs, so later writes into it may fail.
        if (file.isDirectory || file.mkdirs()) return
        LogInstrumentation.d(TAG, "Failed to create folder ${file.name}")
    }

    private fun isInsideDestination(destination: String, file: File): Boolean
    {
        // Canonical paths resolve ".." segments, so an entry like "../x" resolves above base and
        // fails the prefix test.
        val base = File(destination, "").canonicalPath
        val target = file.canonicalPath
        // The trailing separator stops a sibling such as /data/out2 from matching the base
        // /data/out.
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return target == base || target.startsWith(prefix)
    }

    internal fun unzip(zipFile: InputStream, destination: String): Boolean
    {
        isCanceled = false
        dirChecker(destination, "")
        val buffer = ByteArray(BUFFER_SIZE)
        val zis = ZipInputStream(zipFile)
        try
        {
            while (true)
            {
                val entry = zis.nextEntry
                if (entry == null || isCanceled) break

                LogInstrumentation.d(TAG, "Unzipping ${entry.name}")

                if (entry.isDirectory)
                {
                    // 展開先ディレクトリの外を指すエントリは拒否
                    if (!isInsideDestination(destination, File(destination, entry.name)))
                    {
                        // The ZipException thrown here is caught below, so unzip returns false
                        // instead of propagating it.
                        zis.closeEntry()
                        zis.close()
                        throw ZipException("Illegal name: " + entry.name)
                    }
                    dirChecker(destination, entry.name)
                }
                else
                {
                    val file = File(destination, entry.name)
                    // 展開先ディレクトリの外を指すエントリは拒否
                    if (!isInsideDestination(destination, file))
                    {
                        zis.closeEntry()
                        zis.close()
                        throw ZipException("Illegal name: " + entry.name)
                    }

                    // A file that already exists keeps its contents, and its entry data is skipped
                    // when nextEntry advances.
                    if (!file.exists())
                    {
                        var is_success = true
                        file.parentFile?.let {
                            if(!it.exists()) {
                                is_success = it.mkdirs()
                            }
                        }
                        if (!is_success)
                            LogInstrumentation.d(TAG, "Failed to parent mkdir ${file.name}")

                        if (!file.createNewFile())
                        {
                            LogInstrumentation.d(TAG, "Failed to create file ${file.name}")
                            // Skips this entry; the next nextEntry call moves past its unread
                            // data.
                            continue
                        }
                        val unzip_os = FileOutputStream(file)
                        while (true)
                        {
                            // Reads at most BUFFER_SIZE bytes of the current entry, and -1 marks
                            // the end of that entry, not of the archive.
                            val len: Int = zis.read(buffer)
                            if (len == -1) break
                            unzip_os.write(buffer, 0, len)
                        }
                        zis.closeEntry()
                        unzip_os.close()
                    }
                }
            }
            zis.close()
            // Also reached after a cancel, so true does not mean that every entry was extracted.
            return true
        } catch (e: Exception)
        {
            LogInstrumentation.e(TAG, "unzip", e)
        }
        return false
    }

    /**
     * 解凍をキャンセル
     */
    fun cancelUnZip()
    {
        isCanceled = true
    }

    /**
     * アセットのzipファイルを解凍
     */
    suspend fun unzipFromAssets(context: Context, zipFile: String, destination: String): Any = withContext(Dispatchers.IO) {
        try {
            // Only an IOException from opening the asset is caught here, because unzip logs its
            // own errors and returns false.
            unzip(context.assets.open(zipFile), destination)
        } catch (e: IOException) {
            LogInstrumentation.e(TAG, "unzipFromAssets Failed : $e")
        }
    }

    /**
     * zipファイルの場所を指定して解凍
     */
    suspend fun unzipFromPath(filePath: String, destination: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val fileInputStream = FileInputStream(File(filePath))
            unzip(fileInputStream, destination)
        } catch (e: IOException) {
            LogInstrumentation.e(TAG, "unzipFromPath Failed : $e")
            // Opening the file fails with an IOException, for example when the path doesn't exist,
            // and this is reported as false.
            false
        }
    }

    companion object
    {
        private const val TAG = "Decompress"
        private const val BUFFER_SIZE = 10240
    }
}
