/*
 * Holds a T1013Command together with the builder it was made from. The command is built once, in
 * the constructor. Setters called on the parameter afterwards change only the builder, so getters
 * that read the command keep returning the old values until apply() passes the builder to the
 * command. getLightMode is the exception, since it reads the builder directly.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;

public class BulbCommandParameter {

	private T1013Command command = null;

	/**
	 * Pending edits. This is the same builder object the nested Builder holds, so calls on that
	 * Builder after build() also land here.
	 */
	private T1013Command.Builder commandBuilder = null;

	private BulbCommandParameter(Builder builder) {
		commandBuilder = builder.getCommandBuilder();
		// Snapshot taken now; later edits need apply() before they show up in command or in what
		// getCommand() returns.
		command = commandBuilder.build();
	}

	public BulbCommandParameter setColorPoint(ColorPoint colorPoint) {
		commandBuilder.setColorForBulb(colorPoint);
		return this;
	}

	/**
	 * Index 0 to 3 selects colour point A to D; any other index is silently ignored and the
	 * parameter is returned unchanged.
	 */
	public BulbCommandParameter setColorPointAt(ColorPoint colorPoint, int index) {
		switch (index) {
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
			default:
				break;
		}
		return this;
	}

	public BulbCommandParameter setLum(int lum) {
		commandBuilder.setColorTemp(lum);
		return this;
	}

	public BulbCommandParameter setLightMode(LightMode lightMode){
		commandBuilder.setLightMode(lightMode);
		return this;
	}

	public BulbCommandParameter setColorTemp(int colorTemp) {
		commandBuilder.setLum(colorTemp);
		return this;
	}

	public BulbCommandParameter setMode(int mode) {
		commandBuilder.setSwitchTime(mode);
		return this;
	}

	public BulbCommandParameter setTurnOn(boolean isTurnOn) {
		commandBuilder.setTurnOn(isTurnOn);
		return this;
	}

	public int getColor() {
		return command.getColorForBulb().toColor();
	}

	public ColorPoint getFirstColorPoint() {
		return command.getColorPointA();
	}

	public ColorPoint getSecondColorPoint() {
		return command.getColorPointB();
	}

	public ColorPoint getThirdColorPoint() {
		return command.getColorPointC();
	}

	public ColorPoint getFourthColorPoint() {
		return command.getColorPointD();
	}

	public int getBrightness() {
		return command.getColorTemp();
	}

	/**
	 * Reads the builder, so a setLightMode call shows here even before apply().
	 */
	public LightMode getLightMode(){
		return commandBuilder.getLightMode();
	}

	public int getColorTemp() {
		return command.getLum();
	}

	public int getLum() {
		return command.getColorTemp();
	}

	public T1013Command getCommand() {
		return command;
	}

	public boolean isTurnOn(){
		return command.isTurnOn();
	}

	/**
	 * Passes the pending builder to the existing command's updateFromBuilder. No new command is
	 * created, so references already taken from getCommand() are still the ones in use.
	 */
	public void apply() {
		command.updateFromBuilder(commandBuilder);
	}

	public static final class Builder {

		private T1013Command.Builder commandBuilder = null;

		public Builder() {
			commandBuilder = new T1013Command.Builder();
		}

		public Builder setColorPoint(ColorPoint colorPoint) {
			commandBuilder.setColorForBulb(colorPoint);
			return this;
		}

		public Builder setColorPointAt(ColorPoint colorPoint, int index) {
			switch (index) {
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
				default:
					break;
			}
			return this;
		}

		public Builder setLum(int lum) {
			commandBuilder.setColorTemp(lum);
			return this;
		}

		public Builder setLightMode(LightMode lightMode){
			commandBuilder.setLightMode(lightMode);
			return this;
		}

		public Builder setColorTemp(int colorTemp) {
			commandBuilder.setLum(colorTemp);
			return this;
		}

		public Builder setMode(int mode) {
			commandBuilder.setSwitchTime(mode);
			return this;
		}

		public Builder setTurnOn(boolean isTurnOn) {
			commandBuilder.setTurnOn(isTurnOn);
			return this;
		}

		/**
		 * Builds from the builder's current state. The Builder can be reused, but it keeps sharing
		 * its builder with every parameter it produced.
		 */
		public BulbCommandParameter build() {
			return new BulbCommandParameter(this);
		}

		public T1013Command.Builder getCommandBuilder() {
			return commandBuilder;
		}
	}

	@Override
	public String toString() {
		return "BulbCommandParameter{" +
				"bulbCommand=" + command +
				'}';
	}
}
