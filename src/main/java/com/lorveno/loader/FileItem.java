/*
 * Holds one file's path, name, URL, size, MIME type and its paused and completed flags, with plain
 * accessors for them. Items sort by size, smallest first.
 */
package com.lorveno.loader;

public class FileItem implements Comparable<FileItem> {
    /**
     * 文件的完整路径
     */
    public String filePath;
    /**
     * 文件名
     */
    public String fileName;
    /**
     * 文件url
     */
    public String url;
    /**
     * 文件的大小
     */
    public long size;
    /**
     * 文件类型
     */
    public String mimeType;
    /**
     * 文件是否暂停
     */
    public boolean paused =false;

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * 文件是否下载完成
     */
    public boolean completed;

    public String getFilePath() {
        return filePath;
    }
    public String getUrl() {
        return url;
    }
    public String getFileName() {
        return fileName;
    }
    public boolean isPaused() {
        return paused;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    public long getSize() {
        return size;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }


    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Orders by size alone: equal sizes give 0, a larger this gives 1, a smaller this gives -1,
     * and a null argument also gives 0. For example, sizes 500 and 200 give 500 - 200 = 300 > 0,
     * so the result is 1. Name, path and URL play no part, so two different files of the same size
     * compare as equal.
     */
    @Override
    public int compareTo(FileItem another) {
        //不为空
        if (another != null) {
            if(this.getSize() == another.getSize()){
                return 0;
            }else if(this.getSize() - another.getSize() >0) {
                return 1;
            }else {
                return -1;
            }
        } else
            return 0;
    }

}
