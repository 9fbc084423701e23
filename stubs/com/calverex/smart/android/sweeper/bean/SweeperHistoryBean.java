// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper.bean;

/** One entry of a robot's cleaning history in the map cloud; setters keep their value. */
public class SweeperHistoryBean {
    private String bucket;
    private String file;
    private String fileName;
    private int id;
    private String extend;

    public String getBucket() { return bucket; }
    public void setBucket(String bucket) { this.bucket = bucket; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getExtend() { return extend; }
    public void setExtend(String extend) { this.extend = extend; }
}
