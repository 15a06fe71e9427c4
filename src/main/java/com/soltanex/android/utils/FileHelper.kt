package com.soltanex.android.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import java.io.IOException
import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import com.soltanex.android.utils.extensions.fileExists
import com.soltanex.android.utils.extensions.isNullOrEmpty
import com.soltanex.android.utils.extensions.isValid
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.purgeDirectory
import com.soltanex.android.utils.extensions.readByteArray
import com.soltanex.android.utils.extensions.writeByteArray
import com.soltanex.android.utils.extensions.writeString
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension to context that returns the size of a resource, or 0 if it
 * could not be found. May raise an IOException if its size could not be read.
 * @param resourceUri The resource URI to check for size.
 * @return The size of the file, in bytes.
 * @throws IOException Could not read the resource size.
 */
@Throws(IOException::class)
fun Context.assetSize(resourceUri: Uri) : Long {
    try {
        // A null descriptor falls through to 0. The length may be -1 when the provider cannot
        // report it.
        contentResolver.openAssetFileDescriptor(resourceUri, "r")?.let {
            val length = it.length
            it.close()
            return length
        }
    } catch (e: FileNotFoundException) {
        // Only a missing resource maps to 0. Other IOExceptions propagate to the caller.
        return 0L
    }

    return 0L
}

/**
 * Extension to long and returns its size in gigabytes.
 */
val Long.asGb: Float
    get() = this@asGb.asMb / 1024

/**
 * Extension to long and returns its size in megabytes.
 */
val Long.asMb: Float
    get() = this@asMb.asKb / 1024

/**
 * Extension to long and returns its size in kilobytes.
 */
val Long.asKb: Float
    get() = (this@asKb / 1024f)

object FileHelper {
    const val MIMETYPE_GIF = "image/gif"
    const val MIMETYPE_HTML = "text/html"
    const val MIMETYPE_JSON = "application/json; charset=utf-8"
    const val MIMETYPE_PDF = "application/pdf"
    const val MIMETYPE_PLAINTEXT = "text/plain"
    const val MIMETYPE_PNG = "image/png"

    const val MIMETYPE_FORM_URL_ENCODED = "application/x-www-form-urlencoded"

    const val FILE_EXTENSION_PDF = "pdf"
    const val FILE_EXTENSION_PNG = "png"

    // region "File Loader" Functions

    /**
     * Helper function - Safely close an open input or output stream.
     *
     * @param inStream the input or output stream to be closed.
     */
    fun closeStream(inStream: Closeable?) {
        // Any IOException from close is swallowed, so this can be called from finally blocks
        // without replacing the result of the try block. A null stream is ignored.
        try {
            inStream?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Constructs a new file with the parent directory path and filename provided and returns the
     * File object.
     *
     * @param inParentDirPath the path to the file's parent directory as a String.
     * @param inFileName the filename (with extension) as a String.
     * @return the instantiated File object for the full file path provided.
     */
    fun createFile(inParentDirPath: String?, inFileName: String?): File? {
        if (inParentDirPath == null || inFileName == null) {
            return null
        }

        // Joins with a literal '/', so ("/sdcard", "x.png") gives "/sdcard/x.png"; a parent path
        // that already ends in '/' produces a doubled separator.
        val path = String.format("%s/%s", inParentDirPath, inFileName)
        return File(path)
    }

    /**
     * Concatenates the parent directory path with a filename to form a formatted filepath.
     *
     * @param parentDirPath the path to the file's parent directory as a String.
     * @param filename the filename (with extension) as a String.
     * @return the formatted file path as a String.
     */
    fun createFilePath(parentDirPath: String?, filename: String?): String? {
        if (parentDirPath == null || filename == null) {
            return null
        }

        // For example, ("/data/files", "a.json") gives "/data/files/a.json".
        return String.format("%s/%s", parentDirPath, filename)
    }

    fun createFilePath(parentDirPath: String?,
                       subdirectoryPath: String?, filename: String?): String? {
        if (parentDirPath == null ||
                subdirectoryPath == null ||
                filename == null) {
            return null
        }

        // For example, ("/data", "cache", "a.png") gives "/data/cache/a.png".
        return String.format("%s/%s/%s", parentDirPath,
                subdirectoryPath, filename)
    }

    /**
     * Safely deletes all files in the provided List.
     *
     * @param inFiles the List of File objects representing the files to be deleted.
     */
    fun deleteFiles(inFiles: List<File>?) {
        if (inFiles == null || inFiles.isEmpty()) {
            return
        }

        for (file in inFiles) {
            // The result of delete is ignored, so a file that can't be deleted is left in place
            // without any signal to the caller.
            file.delete()
        }
    }

    /**
     * Checks for the existence of a directory with the name and in the directory provided.  Returns
     * a boolean to indicate whether or not a valid directory was found.
     *
     * @param inDirectoryPath the path to the parent of the directory being checked.
     * @param inDirectoryName the name of the directory being checked.
     * @return a boolean value to indicate whether or not a directory matching the provided path
     * and name was found.
     */
    fun directoryExistsAtPath(inDirectoryPath: String,
                              inDirectoryName: String): Boolean {
        val file = createFile(inDirectoryPath, inDirectoryName) ?: return false

        // Returns false both when nothing exists at the path and when a regular file sits there.
        return file.exists() && file.isDirectory
    }

    /**
     * Checks for the existence of a file at the full path provided.  Returns a boolean to indicate
     * whether or not a valid file was found.
     *
     * @param inFilePath the fully formatted absolute file path (parent directory path, a slash, and
     * the filename) of the file's location on the external storage device.
     * @return a boolean value to indicate whether or not a file matching that path was found.
     */
    fun fileExistsAtPath(inFilePath: String): Boolean {
        // Expects at least one '/' in the path. For example, "/data/app/notes.txt" splits into
        // "/data/app" and "notes.txt".
        val separatorIndex = inFilePath.lastIndexOf("/")
        val dirPath = inFilePath.substring(0, separatorIndex)
        val filename = inFilePath.substring(separatorIndex + 1)

        return File(dirPath).fileExists(filename)
    }

    /**
     * Returns a file object for a generated filename with the filextension provided and placed
     * within a file location in the app's cache directory.  If no extension
     * is provided, an extension-less filename will be generated.
     *
     * @param inFileExtension the file extension to be applied to the generated file.
     * @return a File object representing the location at which a file with the provided extension
     * could be stored.
     */
    fun generateUniqueCacheFile(inFileExtension: String): File? {
        // Returns null when no app context is available, when the extension is empty, or when
        // external storage is not writable.
        val context = ResourceHelper.appContext() ?: return null
        if (inFileExtension.isNullOrEmpty()) {
            return null
        }

        if (!DeviceHelper.isExternalStorageWritable()) {
            return null
        }

        val dir = context.cacheDir
        // An extension is appended with exactly one dot: both "png" and ".png" give "<uuid>.png".
        var filename = generateUniqueName()
        if (inFileExtension.isValid()) {
            if (!inFileExtension.startsWith(".")) {
                filename += "."
            }
            filename += inFileExtension
        }

        return File(dir, filename)
    }

    /**
     * Returns a file object for a generated filename with the filextension provided and placed
     * within a file location in the app's files directory on external storage.  If no extension
     * is specified, an extension-less filename will be generated.
     *
     * @param inDirectoryType the sub-directory type in which the file is to be created.
     * @param inFileExtension the file extension to be applied to the generated file.
     * @return a File object representing the location at which a file with the provided extension
     * could be stored.
     */
    fun generateUniqueFile(inDirectoryType: String,
                           inFileExtension: String): File? {
        val context = ResourceHelper.appContext() ?: return null
        if (inDirectoryType.isNullOrEmpty() ||
                inFileExtension.isNullOrEmpty()) {
            return null
        }
        if (!DeviceHelper.isExternalStorageWritable()) {
            return null
        }

        // The directory comes from the app's own external files area, under the subdirectory named
        // by inDirectoryType.
        val dir = context.getExternalFilesDir(inDirectoryType)
        var filename = generateUniqueName()
        if (inFileExtension.isValid()) {
            if (!inFileExtension.startsWith(".")) {
                filename += "."
            }
            filename += inFileExtension
        }

        return File(dir, filename)
    }

    /**
     * Generates and returns a unique filename, without extension.
     *
     * @return a String representation of the new unique filename.
     */
    fun generateUniqueName(): String {
        // A random UUID string is 36 characters, such as 8-4-4-4-12 hexadecimal groups separated
        // by hyphens.
        return UUID.randomUUID().toString()
    }

    /**
     * Attempts to obtain a File object representing the directory at the absolute path provided.
     * If no file exists at the location provided, or if the file represents a file and not a
     * directory, null is returned.
     *
     * @param absoluteDirPath the absolute path to the directory being queried.
     * @return the File object representing the directory found at the provided path.
     */
    fun getDirectory(absoluteDirPath: String): File? {
        val directory = File(absoluteDirPath)

        // A path that exists but names a regular file also returns null.
        return if (!directory.exists() || !directory.isDirectory) {
            null
        } else {
            directory
        }

    }

    /**
     * Returns the File object representing the directory at the absolute path provided.  If no
     * directory exists at the path provided, it is created, and that File object is returned.
     *
     * @param absoluteDirPath the absolute path to the directory.
     * @return a File object representing the directory located at the absolute path provided.
     */
    fun getOrCreateDirectory(absoluteDirPath: String): File? {
        val directory = File(absoluteDirPath)
        if (directory.isDirectory) {
            return directory
        }

        // mkdir creates only the last path segment, so this returns null when the parent doesn't
        // exist or when a regular file already occupies the path.
        return if (!directory.mkdir()) {
            null
        } else {
            directory
        }

    }

    /**
     * Returns a File object representing the subdirectory at the parent path provided and with the
     * name provided.  If a subdirectory can't be found with that name, a new one is created.
     * Returns null if a new directory could not be created.
     *
     * @param parentAbsolutePath the absolute path to the subdirectory, not including the
     * subdirectory's name.
     * @param inSubdirectoryName the name of the subdirectory being queried.
     * @return an instantiated File object representing the target directory with subdirectory
     * name appended to the path provided.
     */
    fun getOrCreateSubdirectory(parentAbsolutePath: String,
                                inSubdirectoryName: String): File? {
        val dirPath = String.format("%s/%s", parentAbsolutePath, inSubdirectoryName)
        val directory = File(dirPath)

        if (directory.isDirectory) {
            return directory
        }

        // As above, only the last segment is created; parentAbsolutePath must already exist as a
        // directory.
        return if (!directory.mkdir()) {
            null
        } else {
            directory
        }

    }

    /**
     * Returns an array of Strings representing filenames or directory names located within the
     * sub-path provided in the Android assets directory.  Failures return null.
     *
     * @param inAssetPath a String representing the asset file or directory to be queried, relative
     * to the Android assets directory root.
     * @return an array of Strings representing filenames or directory names discovered within the
     * asset sub-directory provided.
     */
    fun listAssets(inAssetPath: String): Array<String>? {
        val context = ResourceHelper.appContext() ?: return null

        if (inAssetPath.isNullOrEmpty()) {
            return null
        }

        return try {
            // An empty array, not null, is returned for an asset path with no entries.
            context.getAssets().list(inAssetPath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            null
        }

    }

    /**
     * Returns an instantiated ArrayList of XML property list elements (booleans, numbers, strings,
     * dates, data, arrays and dictionaries) from the Android asset array located with the filename
     * provided.  Returns null if the file can't be parsed.
     *
     * @param inFilename the filename of the XML property list located in the app's asset directories.
     * @return an array of property list elements read from the property list file provided
     */
    fun loadAssetPropertyListArray(inFilename: String): List<Any>? {
        val context = ResourceHelper.appContext()
        if (context == null || inFilename.isNullOrEmpty()) {
            return null
        }

        var inStream: InputStream? = null
        var propertyList: ArrayList<Any>? = null
        var parser: XMLPropertyListParser? = null
        try {
            // Only IOException and OutOfMemoryError are caught, so any other exception thrown
            // while opening or parsing reaches the caller. The stream is closed in every case.
            inStream = context.getAssets().open(inFilename)
            parser = XMLPropertyListParser(inStream)
            propertyList = parser.rootArray
        } catch (e: IOException) {
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(inStream)
        }

        return propertyList
    }

    /**
     * Returns an instantiated LinkedHashMap of XML property list elements (booleans, numbers,
     * strings, dates, data, arrays and dictionaries) from the Android asset dictionary located with
     * the filename provided.  Returns null if the file can't be parsed.
     *
     * @param inFilename the filename of the XML property list located in the app's asset directories.
     * @return a map of property list elements read from the property list file provided
     */
    fun loadAssetPropertyListDictionary(inFilename: String): Map<String, Any>? {
        val context = ResourceHelper.appContext()
        if (context == null || inFilename.isNullOrEmpty()) {
            return null
        }

        var inStream: InputStream? = null
        var propertyList: LinkedHashMap<String, Any>? = null
        var parser: XMLPropertyListParser? = null
        try {
            // Only IOException and OutOfMemoryError are caught, so any other exception thrown
            // while opening or parsing reaches the caller. The stream is closed in every case.
            inStream = context.getAssets().open(inFilename)
            parser = XMLPropertyListParser(inStream)
            propertyList = parser.rootDictionary
        } catch (e: IOException) {
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(inStream)
        }

        return propertyList
    }

    /**
     * Returns the media type of the document referenced by the URI provided.  Returns null
     * if one could not be determined.
     *
     * @param inUri the URI for which the media type is to be determined.
     * @return the media type of the document referenced by the URI provided, or null.
     */
    fun mimeTypeFromUri(inUri: Uri?): String? {
        val context = ResourceHelper.appContext()
        if (context == null || inUri == null) {
            return null
        }

        // The content resolver is asked first; the file extension is used only when it reports no
        // type.
        var mimeType: String? = context.getContentResolver().getType(inUri)

        if (mimeType == null) {
            // For example, a last path segment of "report.pdf" yields the extension "pdf", which
            // maps to "application/pdf".
            val extension = MimeTypeMap.getFileExtensionFromUrl(inUri.getLastPathSegment())
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(extension)
            }
        }

        return mimeType
    }

    /**
     * Deletes all files and sub-directories within the directory at the absolute path provided.
     *
     * @param absoluteDirPath the absolute path to the directory to be purged.
     */
    fun purgeDirectory(absoluteDirPath: String) {
        File(absoluteDirPath).purgeDirectory()
    }

    /**
     * Reads and returns the bytes of the asset file found at the file path provided.
     *
     * @param inAssetPath the path to the asset relative to the application's assets directory.
     * @return a byte mapping of the data read from the provided asset.
     */
    fun readAsset(inAssetPath: String?): ByteArray? {
        val context = ResourceHelper.appContext() ?: return null
        if (inAssetPath == null) {
            return null
        }

        var inStream: InputStream? = null
        var data: ByteArray? = null
        try {
            inStream = context.getAssets().open(inAssetPath)
            // The asset is read through to its end.
            data = inStream!!.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(inStream)
        }

        return data
    }

    /**
     * Reads the asset into the `TextView` provided.
     *
     * @param inAssetPath the path to the asset.
     * @param inTextView the `TextView` into which to read the asset.
     */
    fun readAssetIntoTextView(inAssetPath: String,
                              inTextView: TextView) {
        val context = ResourceHelper.appContext() ?: return
        if (inAssetPath.isNullOrEmpty()) {
            return
        }

        var reader: BufferedReader? = null
        try {
            val buf = StringBuilder()
            reader = BufferedReader(InputStreamReader(
                    context.getAssets().open(inAssetPath)))

            var line: String? = reader.readLine()

            while (line != null) {
                // readLine strips line terminators, so each line is given a '\n', including the
                // last one; "\r\n" endings come out as "\n".
                buf.append(line).append('\n')
                line = reader.readLine()
            }

            // The view is updated only after the whole asset has been read, so on failure its
            // previous text stays.
            inTextView.setText(buf)
        } catch (e: IOException) {
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(reader)
        }
    }

    /**
     * Reads and returns data from a private application file.
     *
     * @param context the context calling this function.
     * @param filename the name of the file to be read.
     * @return the bytes read from the file.
     */
    fun readByteArrayFromPrivateFile(context: Context,
                                     filename: String): ByteArray? {
        val dir = context.getFilesDir()
        // The filename is resolved inside the app's private files directory.
        val file = File(dir, filename)

        return file.readByteArray()
    }

    /**
     * Attempts to read the data at the Uri provided.  If successful, a byte mapping of the data is
     * returned.  Otherwise, null is returned.
     *
     * @param inUri a Uri representing the data to be read.
     * @return a byte mapping of the data at the location provided, or null.
     */
    fun readByteArrayFromUri(inUri: Uri?): ByteArray? {
        val context = ResourceHelper.appContext()
        if (context == null || inUri == null) {
            return null
        }

        var inStream: InputStream? = null
        var data: ByteArray? = null
        try {
            inStream = context.getContentResolver().openInputStream(inUri)
            // Errors from opening or reading are swallowed and give null; the stream is closed in
            // the finally block whatever happens.
            data = readStream(inStream)
        } catch (e: IOException) {
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(inStream)
        }

        return data
    }

    /**
     * Reads and parses the JSON asset found at the file path provided.  If no file is found,
     * or if the file can't be parsed, returns null.
     *
     * @param inAssetPath the filepath to the asset relative to the application's assets directory.
     * @return a JsonObject representation of the dictionary within the JSON file read from the
     * provided asset.
     */
    fun readJsonAsset(inAssetPath: String): JsonObject? {
        val assetBytes = readAsset(inAssetPath)

        return if (assetBytes != null) {
            // Null when the asset can't be read; otherwise the result is whatever GsonHelper
            // returns for those bytes.
            GsonHelper.jsonObjectFromData(assetBytes)
        } else null

    }

    /**
     * Reads all remaining data from the InputStream provided.
     *
     * @param inStream the InputStream to be read.
     * @return a ByteArray mapping of the data read from the provided InputStream.
     */
    fun readStream(inStream: InputStream?): ByteArray? {
        // Reads the stream to its end but never closes it; the caller that opened the stream keeps
        // ownership of it and closes it.
        if (inStream == null) {
            return null
        }

        var output: ByteArrayOutputStream? = null
        try {
            output = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            // read returns -1 at end of stream; each chunk is at most 1024 bytes, so a 2500-byte
            // stream takes three reads of 1024, 1024 and 452 bytes.
            var mark = inStream.read(buf)
            while (mark != -1) {
                output.write(buf, 0, mark)
                mark = inStream.read(buf)
            }
            return output.toByteArray()
        } catch (e: IOException) {
        } catch (e: OutOfMemoryError) {
        } finally {
            closeStream(output)
        }

        // Reached only when an IOException or OutOfMemoryError was swallowed above, so a partly
        // read stream yields null, never a truncated array.
        return null
    }

    // endregion

    // region "Writer" Functions

    /**
     * Create a png file in the app's external pictures directory and
     * writes the bitmap data to it.
     *
     * @param inActivityContext the context used to locate the directory and to display errors.
     * @param inBitmap the bitmap data to be written to the file.
     * @return a java.io.File object corresponding to the newly
     * created file.
     */
    fun writeBitmapToExternalFile(inActivityContext: Context,
                                  inBitmap: Bitmap?): File? {
        if (inBitmap == null) {
            return null
        }

        var file: File? = null
        val packageName = inActivityContext.getPackageName()
        val format = String.format("%sbitmap.png", packageName)

        try {
            val filename = generateUniqueName() + ".png"
            val dir = inActivityContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES)

            val outFile = File(dir, filename)
            FileOutputStream(outFile).use { stream ->
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                inBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            // file is assigned only after the stream has been flushed and closed, so any failure
            // before that returns null.
            file = outFile
        } catch (e: Exception) {
            // Failed to write file to data for some reason
            val exportFailed = "exportErrTitle".localize()
            val checkDiskSpace = "exportErrFailedDesc".localize()

            InterfaceHelper.displayDialogWithOK(inActivityContext,
                    exportFailed, checkDiskSpace)
        }

        return file
    }

    /**
     * Attempts to write data to the file at the absolute file path provided, and returns the
     * instantiated File object on success, or null if the file couldn't be written.
     *
     * @param absoluteFilePath the absolute path to the File being created.
     * @param data the byte array representing the data being written.
     * @return a File object for the written file, or null.
     */
    fun writeByteArrayToFile(absoluteFilePath: String?,
                             data: ByteArray?): File? {
        if (absoluteFilePath == null || data == null) {
            return null
        }

        var file: File? = File(absoluteFilePath)
        // Null is returned when the write reports failure, so a non-null result means
        // writeByteArray succeeded.
        if (!file.writeByteArray(data)) {
            file = null
        }

        return file
    }

    /**
     * Writes the set of bytes contained in the byte array provided to a private file with the
     * filename provided, at the default location.
     *
     * @param context the context to be used to retrieve the filesystem directory for file storage.
     * @param filename the filename of the file being written to storage.
     * @param data the byte array to be written to a private file.
     */
    @Throws(IOException::class)
    fun writeByteArrayToPrivateFile(context: Context,
                                    filename: String, data: ByteArray) {
        // MODE_PRIVATE replaces any existing file with this name. use closes the stream even if
        // the write throws, and the IOException reaches the caller.
        context.openFileOutput(filename, Context.MODE_PRIVATE).use { it.write(data) }
    }

    /***
     * Writes the set of bytes contained in the byte array provided to a file with a unique
     * filename in the Android downloads directory, and returns the reference to that file.
     *
     * @param data the byte array to be written to a unique public file.
     * @param fileExtension the extension to apply to the file being written.
     */
    fun writeByteArrayToUniqueFile(data: ByteArray?,
                                   fileExtension: String?): File? {
        if (fileExtension == null || data == null) {
            return null
        }

        var file: File? = null
        // The file is placed under DIRECTORY_DOWNLOADS inside the app's own external files
        // directory, as resolved by generateUniqueFile.
        file = generateUniqueFile(Environment.DIRECTORY_DOWNLOADS,
                fileExtension)
        if (!file.writeByteArray(data)) {
            file = null
        }

        return file
    }

    /**
     * Writes a file to external storage corresponding to the image shown in the provided
     * ImageView.
     *
     * @param imageView the ImageView that is the basis for the image being exported.
     * @return a java.io.File object corresponding to the new
     * png file that was written to external storage.
     */
    fun writeImageViewToExternalFile(imageView: ImageView?): File? {
        if (imageView == null) {
            return null
        }

        var file: File? = null
        // file holds whatever the callback assigned before this function returns.
        BitmapHelper.takeScreenshot(imageView) { bitmap ->
            file = writeBitmapToExternalFile(imageView.getContext(), bitmap)
        }

        return file
    }

    /**
     * Writes a UTF-8 encoded string to a file at the file path provided.
     *
     * @param absoluteFilePath the file path to the file to be written.
     * @param data the String data being written to the file.
     * @return the File object representing the file written to or updated, or null.
     */
    fun writeStringToFile(absoluteFilePath: String?,
                          data: String?): File? {
        if (absoluteFilePath == null || data == null) {
            return null
        }

        var file: File? = File(absoluteFilePath)
        // A false return from writeString turns the result into null.
        val success = file.writeString(data)
        if (!success) {
            file = null
        }

        return file
    }

    /**
     * Writes a private UTF-8 encoded `String` to the filename provided.
     *
     * @param context the context to be used to retrieve the filesystem directory for file storage.
     * @param filename the filename of the file being written to storage.
     * @param data the String to be written to a private file.
     */
    fun writeStringToPrivateFile(context: Context,
                                 filename: String, data: String) {
        context.openFileOutput(filename, Context.MODE_PRIVATE).use {
            // The bytes are written as explicit UTF-8. MODE_PRIVATE replaces any existing file,
            // and use closes the stream even on failure.
            it.write(data.toByteArray(Charsets.UTF_8))
        }
    }

    // endregion

    // region "Media" functions

    /***
     * Inserts the file provided into the Android media store with the metadata information
     * provided,  The Uri for the newly inserted media, or null, is returned.
     *
     * @param context A Context object
     * @param file The File to be written to the MediaStore
     * @param mimeType The media type for the file being written
     * @param displayName The name to be displayed for the inserted file.  Note:  The filename
     * component of the file being written is NOT used for the MediaStore DISPLAY_NAME.
     * @param externalContentUri The Uri for the target collection into which th content is to
     * be stored.
     * @return The content URI for the newly-inserted item (or null if insert failure).
     */
    @SuppressLint("InlinedApi")
    private suspend fun addMediaToGallery(context: Context, file: File,
                                          mimeType: String, displayName: String,
                                          externalContentUri: Uri): Uri? {
        // The resolver insert, file copy and update are blocking calls, so they run on the IO
        // dispatcher and not on the caller's thread.
        return withContext(Dispatchers.IO) {
            val resolver = context.getContentResolver()
            val contentValues = ContentValues()

            contentValues.put(MediaStore.MediaColumns.DATE_ADDED,
                    System.currentTimeMillis() / 1000)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            contentValues.put(MediaStore.MediaColumns.TITLE, file.getName())
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                    displayName)

            // On Android 10 and later the entry is inserted as pending, which keeps it hidden from
            // other apps until the copy below finishes and the flag is cleared.
            if (PlatformHelper.hasAndroid10()) {
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            var mediaContentUri: Uri? = null
            try {
                // Attempt to insert a new entry into the MediaStore.  If successful, get the
                // media store content Uri associated with the new entry.
                val insertedUri = resolver.insert(externalContentUri, contentValues)
                if (insertedUri != null) {
                    // Insert the provided file into the MediaStore entry.
                    val outStream = resolver.openFileDescriptor(
                            insertedUri, "w")
                    if (outStream != null) {
                        // Transfer the data in the file into the file descriptor opened
                        // earlier
                        outStream.use {
                            FileOutputStream(outStream.getFileDescriptor()).use { out ->
                                FileInputStream(file).use { inStream ->
                                    val buf = ByteArray(1024)
                                    var len: Int
                                    // A return of -1 marks end of file; only the first len bytes of buf are
                                    // valid on each pass, which is why the write is bounded by len.
                                    len = inStream.read(buf)
                                    while (len != -1) {
                                        out.write(buf, 0, len)
                                        len = inStream.read(buf)
                                    }
                                }
                            }
                        }
                    }

                    // Android 10 or later supports IS_PENDING flag, which allows an application to
                    // update metadata about an item whilst still waiting for the underlying
                    // IO to finish. In this case, though, it allows us to take an empty MediaStore
                    // entry and populate it at our leisure, without having a half-finished download
                    // be shared with other apps.
                    //
                    // Once the data has been written, we clear the IS_PENDING flag.
                    if (PlatformHelper.hasAndroid10()) {
                        // Only IS_PENDING is sent in the update, so the earlier DATE_ADDED,
                        // MIME_TYPE, TITLE and DISPLAY_NAME values are not written a second time.
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(insertedUri, contentValues, null, null)
                    }
                    // The Uri is set only after the copy and the pending flag reset have both
                    // completed, so any exception before this point returns null.
                    mediaContentUri = insertedUri
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return@withContext mediaContentUri
        }
    }

    /**
     * Saves the image file provided to the public image collection of the Android media store.
     *
     * @param context the `Context` for which this function is being executed.
     * @param file the `File` for the image to be saved to the Android media store.
     * @param mimeType the media type of the image being added to the device's media store.
     * @param displayName the name to be used as the display name for the image being saved.
     * @return the `Uri` for the image inserted into the Android media store.
     */
    suspend fun addImageToGallery(context: Context, file: File,
                                  mimeType: String, displayName: String): Uri? {
        // The image goes into the primary external images collection.
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        return addMediaToGallery(context, file, mimeType, displayName, contentUri)
    }

    /**
     * Saves the video file provided to the public video collection of the
     * Android media store.
     *
     * @param context the `Context` for which this function is being executed.
     * @param file the File for the video to be saved to the Android media store.
     * @param mimeType the media type of the video being added to the device's media store.
     * @param displayName the name to be used as the display name for the video being saved.
     * @return the `Uri` for the video inserted into the Android media store.
     */
    suspend fun addVideoToGallery(context: Context, file: File,
                                  mimeType: String, displayName: String): Uri? {
        // The video goes into the primary external video collection.
        val contentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        return addMediaToGallery(context, file, mimeType, displayName, contentUri)
    }

    // endregion
}
