/*
 * Writes an HTTP response body into a file named by the record's hash name inside the record's
 * directory, and reports running byte counts through onProgress on the given Handler. When the
 * body reports a positive length, it memory-maps the file region that starts at the
 * already-downloaded offset, so a partial earlier download is continued in place. Otherwise it
 * streams the body through Okio in chunks of up to 64 KiB and reports a total of 0. The sum field
 * is written by the copying thread and read by the posted runnables, so each callback sees sum as
 * it is when it runs, not when it was posted. The method returns the file on success and null
 * after a caught failure.
 */
package com.torvatix.sjoem.download.filedownload;

import android.os.Handler;

import com.torvatix.sjoem.download.db.DBFileVO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 功能描述:文件下载回调
 */
public abstract class FileDownLoadObserver<T> {
    /**
     * Passed unchanged to every onProgress call; nothing in saveFile updates it.
     */
    public int progress = 0;
    /**
     * Running byte count: the resumed offset plus the bytes copied in this call.
     */
    public long sum = 0;

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable e);


    public void onProgress(int progress, long sum,long total) {
    }


    public void onComplete() {
    }

    public File saveFile(ResponseBody body, final DBFileVO vo, final Handler handler) throws IOException {
        // A positive length selects the mapped, resumable path; a length of 0 or -1 (unknown)
        // takes the Okio branch below.
        if (body.contentLength() > 0) {
            InputStream is = null;
            RandomAccessFile randomAccessFile = null;
            FileChannel channelOut = null;
            try {
                File destinationFile = new File(vo.getPath());
                // mkdirs creates the directory and any missing parents; its result is ignored.
                if (!destinationFile.exists())
                destinationFile.mkdirs();

                final File file = new File(destinationFile, vo.getHashName());
                final long total;

                // With no recorded size, the response length is taken as the whole total.
                // Otherwise the remaining bytes are added to the downloaded offset: for example,
                // 1000 bytes already present plus a 4000-byte body gives a total of 5000.
                if (0 >= vo.getFilesize()) {
                    total = body.contentLength();
                } else {
                    total = body.contentLength() + vo.getDownloading();
                }

                is = body.byteStream();
                // In "rwd" mode each update to the file content is written synchronously to the
                // storage device.
                randomAccessFile = new RandomAccessFile(file, "rwd");
                channelOut = randomAccessFile.getChannel();
                // The mapping starts at the downloaded offset and spans total minus that offset.
                // In the example it starts at 1000 and is 4000 bytes long, so the bytes written
                // land after the existing data.
                MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, vo.getDownloading(), total - vo.getDownloading());
                byte[] buffer = new byte[1024 * 4];
                int len;
                // Starting from the offset makes the reported progress cover the whole file, not
                // just this response.
                sum = vo.getDownloading();
                while ((len = is.read(buffer)) != -1) {
                    mappedBuffer.put(buffer, 0, len);
                    sum += len;
                    // Runs onProgress on the Handler's thread, so subclasses can touch views
                    // there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress, sum,total);
                        }
                    });
                }

                return file;
            } catch (IOException e) {
                onDownLoadFail(e);
            } finally {
                // 关闭失败时回调失败并返回 null
                try {
                    if (is != null) is.close();
                    if (channelOut != null) channelOut.close();
                    if (randomAccessFile != null) randomAccessFile.close();
                } catch (IOException e) {
                    onDownLoadFail(e);
                    // Returning from finally replaces the file returned above, so a close failure
                    // yields null even after all data was written.
                    return null;
                }
            }
        } else {
            BufferedSink sink = null;
            BufferedSource bufferedSource = null;
            try {
                File destinationFile = new File(vo.getPath());
                if (!destinationFile.exists())
                destinationFile.mkdirs();

                File f = new File(destinationFile, vo.getHashName());
                sink = Okio.buffer(Okio.sink(f));
                Buffer source = sink.buffer();
                bufferedSource = body.source();
                // Each read moves up to 65536 bytes straight into the sink's own buffer, and emit
                // flushes them to the file without an extra copy.
                for (long len = bufferedSource.read(source, 65536); len != -1; len = bufferedSource.read(source, 65536)) {
                    sink.emit();
                    sum += len;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The total is unknown on this path, so 0 is passed.
                            onProgress(progress, sum, 0);
                        }
                    });
                }
                return f;
            } catch (Exception ex) {
                onDownLoadFail(ex);
            } finally {
                try {
                    if (bufferedSource != null) {
                        bufferedSource.close();
                    }
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }


}
