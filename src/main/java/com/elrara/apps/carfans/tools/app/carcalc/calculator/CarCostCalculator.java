package com.elrara.apps.carfans.tools.app.carcalc.calculator;

import android.app.Activity;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcalc.CarPurchaseInput;
import com.elrara.apps.carfans.tools.app.carcalc.CostBreakdown;
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.ConfigManager;
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.RateConfig;

/**
 * 汽车花费计算器 用于计算汽车花费的类，将各个花费类型的计算方法封装进来
 * 
 */
public class CarCostCalculator {

    private Activity activity;// 使用的总Activity，便于调用它的方法。依赖
    private CostBreakdown result;

    /**
     * 用于初始化计算器类
     * 
     * @param activity 传入使用的总activity
     */
    public CarCostCalculator(Activity activity) {
        this.activity = activity;
    }

    /**
     * 计算各项费用并保存为新的计算结果
     * 
     * @param info 传入汽车购买信息
     * @param thirdPartySelection 第三方责任险的选择序号
     * @param scratchSelection 刮条险的选择序号
     * @param seatSelection 车上人员责任险的选择序号
     * @param buyType 保存到计算结果中的购买类型
     * @return 返回各个条目的计算结果
     */
    public CostBreakdown calculate(CarPurchaseInput info, int thirdPartySelection, int scratchSelection,
            int seatSelection, int buyType) {
        // Each call builds a fresh result. The getters below read input and earlier fees from it,
        // so setInput must come before them.
        result = new CostBreakdown();
        result.setPayType(buyType);
        result.setInput(info);
        result.setPurchaseTax(getPurchaseTax(info.getPrice(), info.getDisplacement()));
        result.setLicenseFee(getRegistrationFee());
        result.setVehicleTax(getPaymentTax(info.getDisplacement(), info.getLocation()));
        result.setCompulsoryInsurance(getCompulsoryInsurance(info.getSeatCount()));
        // Returns 0 while result is null, so this must run after result is created above.
        result.setThirdPartyInsurance(getThirdPartyPremium(thirdPartySelection));
        result.setLossInsurance(getLossPremium());
        result.setRobInsurance(getRobPremium());
        result.setBurnInsurance(getBurnPremium());
        // Reads the third-party insurance stored above.
        result.setNoLiability(getNoLiabilityPremium());
        // Reads the third-party and car-loss insurance, so it must follow both.
        result.setExcludingDeductible(getExcludingPremium());
        result.setScratchInsurance(getScratchPremium(scratchSelection));
        // selection indexes R.array.insurance_seat_count. That entry must parse as an int and is
        // passed as the first argument.
        result.setPersonInsurance(getPersonPremium(seatSelection, info.getSeatCount()));
        return result;
    }

    public int getPurchaseTax(int newCarPrice, String exhaustDisplacement) {

        return PurchaseTaxCalc.calculate(activity, newCarPrice, exhaustDisplacement);

    }

    /**
     * 车辆登记手续费 用于计算车辆登记费的接口函数，现在写死为500元即可。
     * 
     * @return 返回计算得出的车辆登记费
     */
    public int getRegistrationFee() {

        return RegistrationFeeCalc.calculate();

    }

    /**
     * 车船使用税 用来计算车船使用税的接口函数。依赖于数据文件。
     * 
     * @param exhaustDisplacement 车的排量 排量
     * @param city 汽车的使用城市 汽车使用城市
     * @return 计算的车船使用税结果
     */
    public int getPaymentTax(String exhaustDisplacement, String city) {

        return PaymentTaxLookup.lookup(activity, exhaustDisplacement, city);

    }

    /**
     * 交强险 用来计算交强险的接口。
     * 
     * @param carSeatNumber 车的车座数量
     * @return 返回计算的交强险
     */
    public int getCompulsoryInsurance(int carSeatNumber) {

        return CompulsoryInsuranceCalc.calculate(carSeatNumber);

    }

    /**
     * 第三方责任险
     * 
     * @return 返回计算的第三方责任险结果
     */
    public int getThirdPartyPremium(int selection) {// 传入保险项目选择。不能单写!!!!

        // Gives 0 until calculate has created a result, even though the value itself does not read
        // result.
        return result == null ? 0 : ThirdPartyInsuranceCalc.calculate(activity, selection);

    }

    /**
     * 不计免赔险 依赖于第三者责任险和车辆损失险
     * 
     * @return 返回计算的不计免赔险
     */
    public int getExcludingPremium() {

        return result == null ? 0 : ExcludingDeductibleCalc.calculate(result.getThirdPartyInsurance(), result.getLossInsurance());

    }

    /**
     * 无过失责任险 依赖于第三者责任险
     * 
     * @return 返回计算的无过失责任险
     */
    public int getNoLiabilityPremium() {

        return result == null ? 0 : NoLiabilityCalc.calculate(result.getThirdPartyInsurance());

    }

    /**
     * 车辆损失险
     * 
     * @return 返回计算的车辆损失险
     */
    public int getLossPremium() {

        // Car-loss, theft and burn premiums read the price from result's input, not from an
        // argument.
        return result == null ? 0 : LossInsuranceCalc.calculate(result.getInput().getPrice());

    }

    /**
     * 全车盗抢险 依赖于新车价格
     * 
     * @return 返回计算的全车盗抢险
     */
    public int getRobPremium() {

        return result == null ? 0 : RobInsuranceCalc.calculate(result.getInput().getPrice());

    }

    /**
     * 自燃损失险 依赖汽车新车报价。
     * 
     * @return 返回计算的自燃损失险
     */
    public int getBurnPremium() {

        return result == null ? 0 : BurnInsuranceCalc.calculate(result.getInput().getPrice());

    }

    /**
     * 车上人员责任险 依赖于选择序号和车座数
     * 
     * @param selection 汽车的下标值 用于选择相对应的汽车序号！ 选择序号
     * @param carSeat 传入车座数
     * @return 最后计算得出的车上人员责任险
     */
    public int getPersonPremium(int selection, int carSeat) {

        String[] insuranceSeats = activity.getResources().getStringArray(R.array.insurance_seat_count);

        return PersonInsuranceCalc.calculate(Integer.parseInt(insuranceSeats[selection]), carSeat);

    }

    /**
     * 刮条险 用来计算刮条险的函数
     * 
     * @param selection 传入刮条险对应的下标
     * @return 最后计算出的刮条险
     */
    public int getScratchPremium(int selection) {

        // Unlike the getters above, this does not depend on result being set.
        return ScratchInsuranceCalc.calculate(activity, selection);

    }

    /**
     * 车辆月付款 通过计算得出。
     * 
     * @param info 传入汽车购买信息，包括他的新车价格等
     * @return 最后计算得出的每月应付款
     */

    public int getMonthlyPayment(CarPurchaseInput info) {

        // Equal monthly payment on the financed share: P*r*(1+r)^n/((1+r)^n-1). Price 100000 with
        // 30 down gives P 70000. At r 0.005 and n 36 the payment is about 2130.
        float monthlyRate = (this.getMonthlyRate(info.getLoanYears()));
        int months = ((info.getLoanYears()) * 12);
        // Down payment ratio is a whole percent, so 30 means 30%.
        float financedShare = ((1 - ((float) ((info.getDownPaymentRatio())) * 0.01f)));
        int payment = Math.round(((info.getPrice()) * financedShare * monthlyRate * ((float) Math
                .pow((1 + monthlyRate), months)) / ((float) (Math
                .pow((1 + monthlyRate), months) - 1))));

        return payment;
    }

    /**
     * 总利息、
     * 
     * @param info 传入汽车的购买信息
     * @param breakdown 各个条目计算结果
     * @return 返回最后计算的金额
     */

    public int getTotalInterest(CarPurchaseInput info, CostBreakdown breakdown) {
        // Takes the principal from breakdown and the term from info, so both must describe the
        // same purchase. The total interest is all payments minus principal: in the example above,
        // 36 * 2129.53 - 70000 gives about 6663.
        float principal = breakdown.getInput().getPrice() * (1 - breakdown.getInput().getDownPaymentRatio() * 0.01f);
        float monthlyRate = (this.getMonthlyRate(info.getLoanYears()));
        int months = ((info.getLoanYears()) * 12);
        float interest = ((months * principal * monthlyRate
                * ((float) Math.pow((1 + monthlyRate), months)) / ((float) Math
                .pow(1 + monthlyRate, months) - 1)) - principal);

        return Math.round(interest);
    }

    /**
     * 各项费用之和
     * 
     * @param info 传入汽车的购买信息
     * @param breakdown 传入最后计算的结果
     * @return 返回最后计算得出的各项费用之和
     */
    public int getTotalFees(CarPurchaseInput info, CostBreakdown breakdown) {
        // Down payment plus required and insurance costs. A price of 100000 at 30 adds 30000
        // before the fees.
        float sumOfFees = (float) info.getPrice() * info.getDownPaymentRatio() * 0.01f
                + breakdown.getNecessaryTotal() + breakdown.getCommercialTotal();

        return Math.round(sumOfFees);
    }

    /**
     * 各月利率压力
     * 
     * @param year 传入选择对应的年数
     * @return 返回最后计算的各月利率压力
     */
    private float getMonthlyRate(int year) {

        RateConfig rates = ConfigManager.getInstance().config.product.rate;
        int yearlyRate = 0;
        // Years outside 1 to 5 leave a rate of 0. The payment formulas then divide 0 by 0, giving
        // NaN, which Math.round turns into 0.
        switch (year) {
            case 1:
                yearlyRate = rates.one;
                break;
            case 2:
                yearlyRate = rates.two;
                break;
            case 3:
                yearlyRate = rates.three;
                break;
            case 4:
                yearlyRate = rates.four;
                break;
            case 5:
                yearlyRate = rates.five;
                break;
            default:
                break;
        }

        // The config holds the yearly rate times 10000. So 600 is 6% a year, or 0.005 a month.
        return yearlyRate * 0.0001f / 12f;

    }

}
