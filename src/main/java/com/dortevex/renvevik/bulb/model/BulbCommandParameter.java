/*
 * Wraps a T1013Command for a bulb. The nested Builder collects settings in a T1013Command.Builder,
 * and build() hands that same builder to the private constructor, which builds the command once
 * and keeps both. After that, setters on the built object write only to the kept builder, getters
 * read the built command, and apply() passes the builder to command.updateFromBuilder. The builder
 * is shared and not copied, so later calls on the original Builder also change what a later
 * apply() passes on.
 */
package com.dortevex.renvevik.bulb.model;

import androidx.annotation.IntRange;

import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;

/**
 * bulb cmd参数
 */

public class BulbCommandParameter{
    /**
     * Built once in the constructor. The getters and getBulbCommand read it, and apply() is the
     * only place the builder's later settings are handed to it.
     */
    private T1013Command command = null;
    /**
     * The same T1013Command.Builder object the nested Builder used, so edits from either side land
     * in one place.
     */
    private T1013Command.Builder commandBuilder = null;

    /**
     * Each setter forwards to the wrapped T1013Command.Builder and returns this for chaining. No
     * value is checked here, so any range rules belong to the wrapped builder.
     */
    public static final class Builder{
        private T1013Command.Builder commandBuilder = null;
        public Builder(){
            commandBuilder = new T1013Command.Builder();
        }

        public T1013Command.Builder getCommandBuilder() {
            return commandBuilder;
        }

        public Builder setLightMode(LightMode mode){
            commandBuilder.setLightMode(mode);
            return this;
        }

        public Builder setPower(boolean flag){
            commandBuilder.setTurnOn(flag);
            return this;
        }

        public Builder setBrightness(@IntRange int brightness){
            commandBuilder.setLum(brightness);
            return this;
        }

        public Builder setColorTemperature(@IntRange int colorTemperature){
            commandBuilder.setColorTemp(colorTemperature);
            return this;
        }

        public Builder setColorPoint(ColorPoint colorPoint){
            commandBuilder.setColorForBulb(colorPoint);
            return this;
        }

        public Builder setMode(int mode){
            commandBuilder.setSwitchTime(mode);
            return this;
        }

        /**
         * Indexes 0 to 3 pick colour points A to D. Any other index matches no case, and the call
         * changes nothing.
         */
        public Builder setColorPointAt(ColorPoint colorPoint, int index){
            switch (index){
                case 0:
                    commandBuilder.setColorPointA(colorPoint);
                    break;
                case 1:
                    commandBuilder.setColorPointB(colorPoint);
                    break;
                case 2:
                    commandBuilder.setColorPointC(colorPoint);
                    break;
                case 3:
                    commandBuilder.setColorPointD(colorPoint);
                    break;
            }
            return this;
        }

        /**
         * Can be called more than once, and each result shares this Builder's command builder.
         */
        public BulbCommandParameter build(){
            return new BulbCommandParameter(this);
        }
    }

    private BulbCommandParameter(Builder builder){
        commandBuilder = builder.getCommandBuilder();
        // The command is built from whatever the builder holds at this moment; later setter calls
        // do not rebuild it.
        command = commandBuilder.build();
    }

    /**
     * 获取亮度
     */
    public int getBrightness(){
        // Like the other getters, this reads the built command and not the builder that the
        // setters below write to.
        return command.getLum();
    }

    /**
     * 获取色温
     */
    public int getColorTemperature(){
        return command.getColorTemp();
    }

    /**
     * 是否开启
     */
    public boolean isPowerOn(){
        return command.isTurnOn();
    }

    /**
     * 设置亮度
     * @param brightness 0-100
     */
    public BulbCommandParameter setBrightness(int brightness){
        // Writes to the shared builder only; apply() is what passes it to the command.
        commandBuilder.setLum(brightness);
        return this;
    }

    /**
     * 颜色设置
     * @param colorPoint
     */
    public BulbCommandParameter setColorPoint(ColorPoint colorPoint){
        commandBuilder.setColorForBulb(colorPoint);
       return this;
    }

    /**
     * 色温（范围2700-6500）
     * @return
     */
    public BulbCommandParameter setColorTemperature(int colorTemperature){
        commandBuilder.setColorTemp(colorTemperature);
        return this;
    }

    /**
     * Uses the same 0-to-3 mapping as the Builder's version, and other indexes leave the builder
     * unchanged.
     */
    public BulbCommandParameter setColorPointAt(ColorPoint colorPoint, int index){
        switch (index){
            case 0:
                commandBuilder.setColorPointA(colorPoint);
                break;
            case 1:
                commandBuilder.setColorPointB(colorPoint);
                break;
            case 2:
                commandBuilder.setColorPointC(colorPoint);
                break;
            case 3:
                commandBuilder.setColorPointD(colorPoint);
                break;
        }
        return this;
    }

    /**
     *  主要用于场景测试

     */

    public BulbCommandParameter setMode(int mode){
        commandBuilder.setSwitchTime(mode);
        return this;
    }

    public BulbCommandParameter setLightMode(LightMode mode){
        commandBuilder.setLightMode(mode);
        return this;
    }

    /**
     * 设置开关
     * @param flag heigh is on , low is off
     * @return
     */
    public BulbCommandParameter setPower(boolean flag){
        commandBuilder.setTurnOn(flag);
        return this;
    }

    /**
     * Hands the whole builder, with every setting made so far from either side, to the command, so
     * call it after a batch of setters.
     */
    public void apply(){
        command.updateFromBuilder(commandBuilder);
    }

    public T1013Command getBulbCommand(){
        return command;
    }

    @Override
    public String toString() {
        return "BulbCommandParameter{" +
                "bulbCommand=" + command +
                '}';
    }
}
