/*
 * Builds log tags by joining a configurable prefix and an underscore with a name taken from the
 * tagged object. A null prefix becomes "default".
 */
package com.alibaba.sdk.android.logger.tag;

/**
 * 提供外部可配置的日志tag
 */

public class TagFormatter {

    public String prefix;

    public TagFormatter(String prefix){
        this.prefix = prefix;
        if(prefix == null){
            this.prefix = "default";
        }
    }


    /**
     * Example with prefix "net": null gives "net_", String.class gives "net_String", "x" gives
     * "net_x", and any other object gives its simple class name, "@" and its hashCode.
     */
    public String format(Object object){
        String result = "";
        if(object == null){
            result = "";
        }else if (object instanceof  Class){
                result = ((Class)object).getSimpleName();
        }else if (object instanceof String){
            result = (String)object;
        }else
            result = object.getClass().getSimpleName()+"@" + object.hashCode();

        return prefix + "_" + result;
    }
}
