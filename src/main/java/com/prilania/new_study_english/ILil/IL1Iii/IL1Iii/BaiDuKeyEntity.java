package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** A Baidu service key record: its type, API key and secret. */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() { return type; }
    public String getKey() { return key; }
    public String getSecret() { return secret; }
}
