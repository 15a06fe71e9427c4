/*
 * Extension functions on a nullable File create, find, list and delete directories and files, read
 * and write bytes or text, unzip archives, report free space and build content URIs. Most of them
 * first pass the receiver through validateDirectory or validateFile. Those return null for a null,
 * missing or wrong-kind receiver, so the call then returns null, false or an empty array, or does
 * nothing. IO errors and out-of-memory errors are caught and reported as null or false rather than
 * thrown. Path building and stream reading and closing are handed to FileHelper.
 * getAllocatableBytes suspends and runs on the IO dispatcher.
 */
package com.soltanex.android.utils.extensions

import android.content.Context
import android.net.Uri
import android.os.StatFs
import androidx.core.content.FileProvider
import com.soltanex.android.utils.FileHelper
import com.soltanex.android.utils.PlatformHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException

fun File?.createFile(filename: String?): File? {
    return validateDirectory()?.let { dir ->
        filename?.let { nonNullFilename ->
            FileHelper.createFile(
                    inParentDirPath = dir.path,
                    inFileName = nonNullFilename
            )
        }
    }
}

fun File?.createFilePath(
        filename: String?
): String? {
    return validateDirectory()?.let { dir ->
        filename?.let { nonNullFilename ->
            FileHelper.createFilePath(
                    parentDirPath = dir.path,
                    filename = nonNullFilename
            )
        }
    }
}

/**
 * The result of mkdirs is ignored and success is judged by isDirectory afterwards, so a path that
 * already existed still returns its File; for "a/b", both a and b are created when missing.
 */
fun File?.createSubdirectories(subdirectoryPath: String): File? {
    return validateDirectory()?.let { dir ->
        val file = File("${dir.absolutePath}/$subdirectoryPath")
        file.mkdirs()
        if (file.isDirectory) file else null
    }
}

/**
 * isEmpty also reports true when listFiles returns null, so a directory that cannot be listed may
 * still have delete attempted.
 */
fun File?.deleteIfEmpty() {
    validateDirectory()?.let { dir ->
        if (dir.isEmpty()) dir.delete()
    }
}

fun File?.directoryExists(): Boolean {
    return validateDirectory()?.exists() ?: false
}

/**
 * Only direct children are compared, by exact name; a null listing or a caught exception gives
 * false.
 */
fun File?.fileExists(filename: String): Boolean {
    return validateDirectory()?.let { dir ->
        var exists: Boolean? = false
        try {
            exists = dir.list()?.contains(filename)
        } catch (e: Exception) { }
        exists
    } ?: false
}

/**
 * Returns null when the receiver is not a directory, when no storage manager is obtained, or on
 * IOException.
 */
suspend fun File?.getAllocatableBytes(context: Context): Long? {
    return withContext(Dispatchers.IO) {
        var allocatableBytes: Long? = null
        val dir = validateDirectory()
        if (dir != null) {
            try {
                // On Oreo and later the volume UUID for the path is passed to
                // StorageManager.getAllocatableBytes.
                if (PlatformHelper.hasOreo()) {
                    val storageManager = context.storageService()
                    if (storageManager != null) {
                        val uuid = storageManager.getUuidForPath(dir)
                        allocatableBytes = storageManager.getAllocatableBytes(uuid)
                    }
                } else {
                    val statFs = StatFs(dir.path)
                    // Free space is block size times available blocks, e.g. 4096 × 1000 =
                    // 4,096,000 bytes.
                    allocatableBytes = statFs.blockSizeLong * statFs.availableBlocksLong
                }
            } catch (e: IOException) { }
        }
        allocatableBytes
    }
}

/**
 * mkdir creates only one level, so a nested name whose parent is missing yields null here, unlike
 * createSubdirectories.
 */
fun File?.getOrCreateSubdirectory(subdirectoryName: String): File? {
    return validateDirectory()?.let { dir ->
        val subdir = File("${dir.absolutePath}/$subdirectoryName")
        when {
            subdir.isDirectory -> {
                subdir
            }
            else -> {
                val result = subdir.mkdir()
                if (result) subdir else null
            }
        }
    }
}

/**
 * Never creates anything; a plain file with that name also gives null.
 */
fun File?.getSubdirectory(subdirectoryName: String): File? {
    return validateDirectory()?.let { dir ->
        val subdir = File("${dir.absolutePath}/$subdirectoryName")
        if (subdir.exists() && subdir.isDirectory) {
            subdir
        } else null
    }
}

/**
 * Gives false when the receiver is not a valid directory, but true when listFiles returns null.
 */
fun File?.isEmpty(): Boolean {
    return validateDirectory()?.let { dir ->
        val filesArray = dir.listFiles()
        filesArray == null || filesArray.isEmpty()
    } ?: false
}

fun File?.listFilenames(): Array<String> {
    return validateDirectory()?.let { dir ->
        try {
            dir.list()
        } catch (e: Exception) {
            null
        }
    } ?: emptyArray()
}

/**
 * Deletes each direct child once and ignores the results; File.delete fails on non-empty
 * directories, so those remain.
 */
fun File?.purgeDirectory() {
    validateDirectory()?.let { dir ->
        val children = dir.listFilenames()

        for (child in children) {
            val ca = File("${dir.path}/$child")
            ca.delete()
        }
    }

}

/**
 * Returns null on IOException or OutOfMemoryError; the finally block closes the stream on every
 * path.
 */
fun File?.readByteArray(): ByteArray? {
    return validateFile()?.let { file ->
        var imageData: ByteArray?
        var fis: FileInputStream? = null
        return try {
            fis = FileInputStream(file)
            imageData = FileHelper.readStream(fis)
            imageData
        } catch (e: IOException) {
            imageData = null
            imageData
        } catch (e: OutOfMemoryError) {
            imageData = null
            imageData
        } finally {
            FileHelper.closeStream(fis)
        }
    }
}

/**
 * The new name is resolved in the same parent directory; null means the rename failed.
 */
fun File?.renameTo(newFilename: String): File? {
    return validateFile()?.let { file ->
        val modifiedFile = File(file.parentFile, newFilename)
        if (file.renameTo(modifiedFile)) modifiedFile else null
    }
}

fun File?.subdirectoryExists(directoryName: String): Boolean {
    return validateDirectory()?.let { dir ->
        dir.createFile(directoryName)?.let {
            it.exists() && it.isDirectory
        }
    } ?: false
}

/**
 * Depth-first: directories are descended into and never passed to fileAction, so only
 * non-directory entries reach it.
 */
fun File?.traverseDirectory(fileAction: (file: File) -> Unit) {
    validateDirectory()?.let { dir ->
        if (dir.exists()) {
            val files = dir.listFiles()
            files?.forEach { file ->
                when {
                    file.isDirectory -> file.traverseDirectory(fileAction)
                    else -> fileAction(file)
                }
            }
        }
    }
}

/**
 * The receiver is the destination; every entry of zippedFile is extracted into its path, and a
 * ZipException is printed and reported as false.
 */
fun File?.unzip(zippedFile: File): Boolean {
    return validateDirectory()?.let { dir ->
        val zipFile = ZipFile(zippedFile)
        try {
            zipFile.extractAll(dir.path)
            true
        } catch (e: ZipException) {
            e.printStackTrace()
            false
        }
    } ?: false
}

/**
 * From Nougat on, the authority is the package name plus ".provider", which must match a
 * FileProvider the app declares; earlier versions get a file URI.
 */
fun File?.uri(context: Context): Uri? {
    return validateFile()?.let { file ->
        if (PlatformHelper.hasNougat()) {
            FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}

/**
 * The receiver need not exist: FileOutputStream creates it or overwrites existing content.
 */
fun File?.writeByteArray(data: ByteArray?): Boolean {
    if (this == null) return false
    if (data == null) return false
    var out: BufferedOutputStream? = null
    return try {
        out = BufferedOutputStream(FileOutputStream(this))
        out.write(data)
        out.flush()
        true
    } catch (e: IOException) {
        false
    } catch (e: OutOfMemoryError) {
        false
    } finally {
        FileHelper.closeStream(out)
    }
}

fun File?.writeByteArrayToFile(filename: String?, data: ByteArray?): File? {
    return validateDirectory()?.let { dir ->
        if (filename != null && data != null) {
            val file = File(dir, filename)
            if (file.writeByteArray(data)) file else null
        } else null
    }
}

/**
 * FileWriter is opened in append mode, so repeated calls add to existing content instead of
 * replacing it.
 */
fun File?.writeString(data: String?): Boolean {
    if (this == null) return false
    if (data == null) return false
    var out: BufferedWriter? = null
    return try {
        val fos = FileWriter(this, true)
        out = BufferedWriter(fos)
        out.write(data)
        out.flush()
        true
    } catch (e: IOException) {
        false
    } catch (e: OutOfMemoryError) {
        false
    } finally {
        FileHelper.closeStream(out)
    }
}

fun File?.writeStringToFile(filename: String?, data: String?): File? {
    return validateDirectory()?.let { dir ->
        if (filename != null && data != null) {
            val file = File(dir, filename)
            if (file.writeString(data)) file else null
        } else null
    }
}

/**
 * The single gate that most functions here use to reduce bad receivers to null.
 */
private fun File?.validateDirectory(): File? =
        if (this != null && this.exists() && this.isDirectory) this else null

private fun File?.validateFile(): File? =
        if (this != null && this.exists() && this.isFile) this else null

/**
 * Unlike the two-argument overload, a null subdirectory path gives null as well.
 */
fun File?.createFilePath(
        subdirectoryPath: String?,
        filename: String?
): String? {
    return validateDirectory()?.let { dir ->
        if (subdirectoryPath != null && filename != null) {
            FileHelper.createFilePath(
                    parentDirPath = dir.path,
                    subdirectoryPath = subdirectoryPath,
                    filename = filename
            )
        } else null
    }
}
