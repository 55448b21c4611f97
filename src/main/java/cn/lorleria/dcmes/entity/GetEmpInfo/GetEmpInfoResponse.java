/*
 * Plain holder for one employee record: a numeric id plus two text fields.
 */
package cn.lorleria.dcmes.entity.GetEmpInfo;

public class GetEmpInfoResponse {

	/**
	 * Primitive long, so an unset id reads as 0 and never as null.
	 */
	private long Id;
	private String FName;
	private String FStaffNumber;

	public long getId() {
		return Id;
	}

	public void setId(long id) {
		Id = id;
	}

	public String getFStaffNumber() {
		return FStaffNumber;
	}

	public void setFStaffNumber(String staffNumber) {
		FStaffNumber = staffNumber;
	}

	public String getFName() {
		return FName;
	}

	public void setFName(String name) {
		FName = name;
	}

}
