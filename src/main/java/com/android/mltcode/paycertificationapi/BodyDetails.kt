/*
 * Holds one body-composition measurement report and renders it as labelled text. BodyDetails is an
 * immutable data class: most values are plain Doubles, many paired with a List<Double> of band
 * boundaries, alongside nested DeviceInfo, BurnFatRate and UserInfo objects and a String sn.
 * Nothing here checks or classifies the values; interpreting a value against its range list is
 * left to callers. The overridden toString takes the place of the data-class default text and
 * prints every property with its Chinese label, each entry separated by a blank line.
 */
package com.android.mltcode.paycertificationapi

/**
 * Every property is a constructor val, so equals, hashCode, copy and componentN cover all of them,
 * including the nested objects and the lists. Category codes such as bodyShape, obesityLevel and
 * stateOfNutrition arrive as Doubles, so compare them against values like 5.0 rather than Int
 * literals. The range lists hold boundaries, not labels: per the field notes, five bmiRange values
 * 0, 18.5, 24, 28, 42 mark four bands, so a bmi of 22 falls between 18.5 and 24, the second band.
 * ratioOfHipRange is typed List<Any>, so its element type is not fixed here.
 */
data class BodyDetails(
    val ageOfBody: Double,//身体年龄-ageOfBody
    val ageOfBodyRange:List<Double>,//身体年龄区间，两段：【<实际，>=实际-ageOfBodyRange
    val bmi: Double,//bmi
    val bmiRange:List<Double>,//bmi区间，五个元素代表四个区间：0~18.5;18.5~24;24~28;28~42。四段：【偏瘦，健康，偏胖，肥胖】Range
    val bmiWHORange:List<Double>,//bmi国际标准区间，四段：【偏瘦，健康，偏胖，肥胖】bmiWHORange
    val bmr: Double,//基础代谢 bmr
    val bmrRange:List<Double>,//基础代谢区间，两段：【不⾜，标准】bmrRange
    val bodyShape: Double,//体型 ，1-隐性胖，2-偏胖型，3-运动型偏胖，4-缺乏锻炼型，5-标准型，6-标准运动型，7-偏瘦型，8-偏瘦运动型，9-运动健美型bodyShape
    val desirableWeight: Double,//标准体重 kgdesirableWeight
    val deviceInfo: DeviceInfo,
    val fatFreeBodyWeight: Double,//去脂体重 kg fatFreeBodyWeight
    val fatToControl: Double,//脂肪控制量 kgfatToControl
    val heartRate: Double,//心率heartRate
    val idealWeight: Double,//理想体重kg idealWeight
    val levelOfVisceralFat: Double,//内脏脂肪等级,根据区间判断值的含义 levelOfVisceralFat
    val levelOfVisceralFatRange:List<Double>,//内脏脂肪等级区间，3 段：【正常，偏⾼，严重偏⾼】levelOfVisceralFatRange
    val muscleToControl: Double,//肌⾁控制量 kg muscleToControl
    val obesityLevel: Double, //0-较轻， 1-正常；2-轻度肥胖；3-中度肥胖；4-重度肥胖；5-极度肥胖； obesityLevel
    val obesityLevelList:List<Double>,//[0,1,2,3,4,5]， 肥胖等级的枚举obesityLevelList
    val rValue: Double,//rValue
    val rateOfBurnFat: BurnFatRate,//燃脂⼼率 次数 rateOfBurnFat
    val ratioOfFat: Double,//体脂率 % ratioOfFat
    val ratioOfFatRange:List<Double>,//体脂率区间 %，5 段：【偏瘦，健康，警戒，轻度肥胖，重度肥胖】 ratioOfFatRange
    val ratioOfHipRange:List<Any>,//ratioOfHipRange
    val ratioOfMuscle: Double,//肌⾁率 % ratioOfMuscle
    val ratioOfMuscleRange:List<Double>,//肌⾁率区间 %，3 段：【不⾜，标准，优】 ratioOfMuscleRange
    val ratioOfProtein: Double,//蛋⽩质率 % ratioOfProtein
    val ratioOfProteinRange:List<Double>,//蛋⽩质率区间 %，3 段：【不⾜，标准，优】 ratioOfProteinRange
    val ratioOfSkeletalMuscle: Double,//⻣骼肌率 % ratioOfSkeletalMuscle
    val ratioOfSkeletalMuscleRange:List<Double>,//⻣骼肌率区间 %，3 段：【不⾜，标准，优】 ratioOfSkeletalMuscleRange
    val ratioOfSubcutaneousFat: Double,//⽪下脂肪 %，-10000 代表不⽀持 ratioOfSubcutaneousFat
    val ratioOfSubcutaneousFatRange:List<Double>,//⽪下脂肪率区间 %，-10000 代表不⽀持，3 段：【偏低，正常，偏⾼】 ratioOfSubcutaneousFatRange
    val ratioOfWater: Double,//⽔份 % ratioOfWater
    val ratioOfWaterRange:List<Double>,//⽔份率区间 %，3 段：【缺失，标准，优】 ratioOfWaterRange
    val score: Double,//身体评分 score
    val sn: String,//sn
    val stateOfNutrition: Double,//营养状态 1-严重营养不良，2-中度营养不良，3-营养不良，4-标准，5-营养过剩，6-营养严重过剩 stateOfNutrition
    val user: UserInfo,//user
    val weight: Double,//体重 kg weight
    val weightOfBone: Double,//⻣量 kg weightOfBone
    val weightOfBoneRange:List<Double>,//⻣量区间 kg，3 段：【偏低，正常，优】 weightOfBoneRange
    val weightOfFat: Double,//脂肪重量 kg weightOfFat
    val weightOfFatRange:List<Double>,//脂肪重量区间 kg，5 段：【偏瘦，健康，警戒，轻度肥胖，重度肥胖】 weightOfFatRange
    val weightOfMuscle: Double,//肌⾁重量 kg weightOfMuscle
    val weightOfMuscleRange:List<Double>,//肌⾁重量区间 kg，3 段：【不⾜，标准，优】 weightOfMuscleRange
    val weightOfProtein: Double,//蛋⽩质重量 kg weightOfProtein
    val weightOfProteinRange:List<Double>,//蛋⽩质重量区间 kg，3 段：【不⾜，标准，优】 weightOfProteinRange
    val weightOfSkeletalMuscle: Double,//⻣骼肌重量 kg weightOfSkeletalMuscle
    val weightOfSkeletalMuscleRange:List<Double>,//weightOfSkeletalMuscleRange
    val weightOfWater: Double,//⽔份重量 kg weightOfWater
    val weightOfWaterRange:List<Double>,//⽔份重量区间 kg，3 段：【缺失，标准，优】 weightOfWaterRange
    val weightRange:List<Double>,//体重区间 kg，5 段：【不⾜，过轻，标准，过重，肥胖】 weightRange
    val weightToControl: Double,//体重控制量 kg weightToControl
    val weightWHORange:List<Double>//体重国际标准区间 kg，5 段：【不⾜，过轻，标准，过重，肥胖】 weightWHORange
)
{

    // Writes one entry per property, in roughly the declaration order, as "label name=value". It
    // is a single concatenated expression with no branching, so the output has the same shape
    // whatever the values hold. The sentinel -10000 on the subcutaneous-fat fields is printed as a
    // raw number and is not filtered out.
    override fun toString(): String {
        // The text opens with "Details(" rather than the class name, so searches of logged output
        // need that prefix. Templates call toString on each value: Doubles print with a decimal
        // point (70 becomes 70.0), lists print in bracket form such as [18.5, 24.0], and nested
        // objects print through their own toString. sn alone is wrapped in single quotes. Entries
        // are joined by "\n\n", so each value sits on its own paragraph. Some pieces carry a
        // leading space, as in " user=", " deviceInfo=" and " sn=", because of how the literals
        // are split. Adding a property to the constructor does not add it here; it must be
        // appended by hand.
        return "Details(" +
                "身体年龄-ageOfBody=$ageOfBody,\n\n" +
                "身体年龄区间，两段：【<实际，>=实际-ageOfBodyRange=$ageOfBodyRange, \n\n" +
                "bmi=$bmi, \n\n" +
                "bmi区间，五个元素代表四个区间：0~18.5;18.5~24;24~28;28~42。四段：【偏瘦，健康，偏胖，肥胖】Range=$bmiRange, \n\n" +
                "bmi国际标准区间，四段：【偏瘦，健康，偏胖，肥胖】bmiWHORange=$bmiWHORange," +
                "\n\n基础代谢 bmr=$bmr, \n\n" +
                "基础代谢区间，两段：【不⾜，标准】bmrRange=$bmrRange, \n\n" +
                "体型 ，1-隐性胖，2-偏胖型，3-运动型偏胖，4-缺乏锻炼型，5-标准型，6-标准运动型，7-偏瘦型，8-偏瘦运动型，9-运动健美型bodyShape=$bodyShape," +
                " \n\n标准体重 kgdesirableWeight=$desirableWeight,\n\n deviceInfo=$deviceInfo,\n\n" +
                "去脂体重 kg fatFreeBodyWeight=$fatFreeBodyWeight, \n\n脂肪控制量 kgfatToControl=$fatToControl" +
                ",\n\n心率heartRate=$heartRate,\n\n理想体重kg idealWeight=$idealWeight,\n\n" +
                "内脏脂肪等级,根据区间判断值的含义 levelOfVisceralFat=$levelOfVisceralFat, \n\n" +
                "内脏脂肪等级区间，3 段：【正常，偏⾼，严重偏⾼】levelOfVisceralFatRange=$levelOfVisceralFatRange," +
                "\n\n肌⾁控制量 kg muscleToControl=$muscleToControl,\n\n0-较轻， 1-正常；2-轻度肥胖；3-中度肥胖；4-重度肥胖；5-极度肥胖； obesityLevel=$obesityLevel, \n\n" +
                "[0,1,2,3,4,5]， 肥胖等级的枚举obesityLevelList=$obesityLevelList,\n\n rValue=$rValue, \n\n" +
                "燃脂⼼率 次数 rateOfBurnFat=$rateOfBurnFat,\n\n" +
                "体脂率 % ratioOfFat=$ratioOfFat,\n\n" +
                "体脂率区间 %，5 段：【偏瘦，健康，警戒，轻度肥胖，重度肥胖】 ratioOfFatRange=$ratioOfFatRange, \n\n" +
                "ratioOfHipRange=$ratioOfHipRange,\n\n" +
                "肌⾁率 % ratioOfMuscle=$ratioOfMuscle,\n\n" +
                "肌⾁率区间 %，3 段：【不⾜，标准，优】 ratioOfMuscleRange=$ratioOfMuscleRange,\n\n" +
                "蛋⽩质率 % ratioOfProtein=$ratioOfProtein,\n\n" +
                "蛋⽩质率区间 %，3 段：【不⾜，标准，优】 ratioOfProteinRange=$ratioOfProteinRange," +
                "\n\n⻣骼肌率 % ratioOfSkeletalMuscle=$ratioOfSkeletalMuscle,\n\n" +
                "⻣骼肌率区间 %，3 段：【不⾜，标准，优】 ratioOfSkeletalMuscleRange=$ratioOfSkeletalMuscleRange,\n\n" +
                "⽪下脂肪 %，-10000 代表不⽀持 ratioOfSubcutaneousFat=$ratioOfSubcutaneousFat,\n\n" +
                "⽪下脂肪率区间 %，-10000 代表不⽀持，3 段：【偏低，正常，偏⾼】 ratioOfSubcutaneousFatRange=$ratioOfSubcutaneousFatRange," +
                "\n\n⽔份 % ratioOfWater=$ratioOfWater,\n\n" +
                "⽔份率区间 %，3 段：【缺失，标准，优】 ratioOfWaterRange=$ratioOfWaterRange, \n\n" +
                "身体评分 score=$score,\n\n sn='$sn', \n\n" +
                "营养状态 1-严重营养不良，2-中度营养不良，3-营养不良，4-标准，5-营养过剩，6-营养严重过剩 stateOfNutrition=$stateOfNutrition,\n\n" +
                " user=$user,\n\n体重 kg weight=$weight,\n\n⻣量 kg weightOfBone=$weightOfBone,\n\n" +
                "⻣量区间 kg，3 段：【偏低，正常，优】 weightOfBoneRange=$weightOfBoneRange, \n\n" +
                "脂肪重量 kg weightOfFat=$weightOfFat,\n\n" +
                "脂肪重量区间 kg，5 段：【偏瘦，健康，警戒，轻度肥胖，重度肥胖】 weightOfFatRange=$weightOfFatRange,\n\n" +
                "肌⾁重量 kg weightOfMuscle=$weightOfMuscle,\n\n" +
                "肌⾁重量区间 kg，3 段：【不⾜，标准，优】 weightOfMuscleRange=$weightOfMuscleRange,\n\n" +
                "蛋⽩质重量 kg weightOfProtein=$weightOfProtein,\n\n" +
                "蛋⽩质重量区间 kg，3 段：【不⾜，标准，优】 weightOfProteinRange=$weightOfProteinRange,\n\n" +
                "⻣骼肌重量 kg weightOfSkeletalMuscle=$weightOfSkeletalMuscle,\n\n" +
                " weightOfSkeletalMuscleRange=$weightOfSkeletalMuscleRange,\n\n" +
                "⽔份重量 kg weightOfWater=$weightOfWater," +
                "\n\n⽔份重量区间 kg，3 段：【缺失，标准，优】 weightOfWaterRange=$weightOfWaterRange," +
                "\n\n体重区间 kg，5 段：【不⾜，过轻，标准，过重，肥胖】 weightRange=$weightRange, \n\n" +
                "体重控制量 kg weightToControl=$weightToControl, \n\n" +
                "体重国际标准区间 kg，5 段：【不⾜，过轻，标准，过重，肥胖】 weightWHORange=$weightWHORange" +
                ")"
    }
}
